/*
 * Edits a Multi lottery ticket: the user picks a draw date and, from a cutoff onward, a draw time,
 * marks up to ten of 80 numbers and toggles the plus field, then saves it through the ticket DAOs.
 * onCreate either loads a ticket named by the "idTicket" extra or prepares a new one for today at
 * 21:40. The layout's click handlers all work on shared state: calendar and dateDraw hold the draw
 * moment, selectedNumbersId holds the ids of the marked views, and lottoTicket carries the plus
 * flag. saveClick turns that state into a ticket row plus one number row per marked view.
 */
package pl.lanririx.lottopomocnik.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.dao.LottoTicketDAO;
import pl.lanririx.lottopomocnik.dao.LottoTicketNumberDAO;
import pl.lanririx.lottopomocnik.demo.HelpSlide;
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.entity.LottoTicket;
import pl.lanririx.lottopomocnik.entity.LottoTicketNumber;
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.util.DateParser;

/**
 * Edytor kuponów gry Multi
 *
 */
public class TicketMultiActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Application object that supplies the DAOs and the selected game used when a new ticket is
     * inserted.
     */
    private LottoPomocnik lottoPomocnik;
    private LottoTicketDAO lottoTicketDAO;
    private LottoTicketNumberDAO lottoTicketNumberDAO;
    /**
     * Scrolled to the top before the help slides start.
     */
    private ScrollView scroll;

    /**
     * Working copy of the draw date and time; onDateSet changes only its date fields and
     * timeRadioClick only its time fields, and each copies the result into dateDraw.
     */
    private Calendar calendar;
    /**
     * Draw moment written to the ticket on save; it is also compared with multiStart2 to decide
     * whether the time choice is shown.
     */
    private Date dateDraw;
    private TextView dateDrawText;
    /**
     * Holds the 14:00 and 21:40 buttons; it is hidden whenever the draw falls before multiStart2.
     */
    private RadioGroup ticketRadioGroup;
    private RadioButton ticketTime14;
    private RadioButton ticketTime21;
    /**
     * The plus field, whose background mirrors the plus flag on lottoTicket.
     */
    private TextView plusText;
    /**
     * Resource ids of the marked number views, not the numbers themselves; saveClick maps each id
     * to its number 1 to 80, and numberClick caps the list at ten entries.
     */
    private List<Integer> selectedNumbersId;
    /**
     * The 80 number views in reading order, so number n sits at index n-1.
     */
    private List<TextView> numbersTextList;

    /**
     * Ticket being edited; a null id makes saveClick insert it, otherwise saveClick updates it.
     */
    private LottoTicket lottoTicket;
    /**
     * Number rows stored for this ticket: loaded for an existing ticket so saveClick can delete
     * them, then refilled with the new selection before insertion.
     */
    private List<LottoTicketNumber> lottoTicketNumbers;

    /**
     * Cutoff from which a draw time can be chosen; draws dated earlier are stored at 21:40.
     */
    private Date multiStart2; //2009-06-15 14:00

    /**
     * Guided help built in onCreate and started from the help menu item.
     */
    private UserHelp userHelp;

    /**
     * Inicjalizacja layout, pól oraz widoków
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_multi);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the up arrow, which arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoTicketDAO = lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO = lottoPomocnik.getLottoTicketNumberDAO();

        scroll = (ScrollView) findViewById(R.id.scroll);

        // Starts at the current time and is overwritten below for both loaded and new tickets.
        calendar = Calendar.getInstance();

        //inicjalizacja widoków
        dateDrawText = (TextView) findViewById(R.id.drawDate);
        ticketRadioGroup = (RadioGroup) findViewById(R.id.ticketRadioGroup);
        ticketTime14 = (RadioButton) findViewById(R.id.ticketTime14);
        ticketTime21 = (RadioButton) findViewById(R.id.ticketTime21);
        plusText = (TextView) findViewById(R.id.plus);

        //inicjalizacja widoków z layout liczb
        LinearLayout numbers1  = (LinearLayout) findViewById(R.id.numbers1);
        LinearLayout numbers2  = (LinearLayout) findViewById(R.id.numbers2);
        LinearLayout numbers3  = (LinearLayout) findViewById(R.id.numbers3);
        LinearLayout numbers4  = (LinearLayout) findViewById(R.id.numbers4);
        LinearLayout numbers5  = (LinearLayout) findViewById(R.id.numbers5);
        LinearLayout numbers6  = (LinearLayout) findViewById(R.id.numbers6);
        LinearLayout numbers7  = (LinearLayout) findViewById(R.id.numbers7);
        LinearLayout numbers8  = (LinearLayout) findViewById(R.id.numbers8);
        LinearLayout numbers9  = (LinearLayout) findViewById(R.id.numbers9);
        LinearLayout numbers10 = (LinearLayout) findViewById(R.id.numbers10);

        //inicjalizacja widoków liczb
        TextView[] numbersText = new TextView[80];
        // Each of the ten rows holds eight number views, so child i of row r (counting from 0)
        // goes to index 8*r+i; for example number 27 is index 26, the third child of numbers4.
        for (int i=0; i<8;i++) {
            numbersText[i]    = (TextView) numbers1.getChildAt(i);
            numbersText[i+8]  = (TextView) numbers2.getChildAt(i);
            numbersText[i+16] = (TextView) numbers3.getChildAt(i);
            numbersText[i+24] = (TextView) numbers4.getChildAt(i);
            numbersText[i+32] = (TextView) numbers5.getChildAt(i);
            numbersText[i+40] = (TextView) numbers6.getChildAt(i);
            numbersText[i+48] = (TextView) numbers7.getChildAt(i);
            numbersText[i+56] = (TextView) numbers8.getChildAt(i);
            numbersText[i+64] = (TextView) numbers9.getChildAt(i);
            numbersText[i+72] = (TextView) numbers10.getChildAt(i);
        }
        // Fixed-size list over the array, used to find a view by number when loading and to walk
        // every view when restoring state.
        numbersTextList = Arrays.asList(numbersText);

        selectedNumbersId = new ArrayList<Integer>();

        // 0 means no ticket was passed, so a new one is prepared.
        int idTicket = getIntent().getIntExtra("idTicket", 0);

        if (idTicket!=0) { //wczytanie istniejącego kuponu z bazy

            //wczytanie kuponu
            lottoTicket = lottoTicketDAO.select(idTicket);
            dateDraw = lottoTicket.getDate();
            // The calendar follows the loaded draw so the date picker opens on it and later date
            // or time changes keep its other fields.
            calendar.setTime(dateDraw);
            dateDrawText.setText(DateParser.getTextDate(dateDraw));

            //czy godzina losowania 14 lub 21
            if (DateParser.getTextTime(dateDraw).equals("1400")) {
                ticketTime14.setChecked(true);
                calendar.set(Calendar.HOUR_OF_DAY, 14);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
            } else {
                ticketTime21.setChecked(true);
                calendar.set(Calendar.HOUR_OF_DAY, 21);
                calendar.set(Calendar.MINUTE, 40);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
            }

            //zaznaczenie liczby plus
            if (lottoTicket.getPlus()) {
                plusText.setBackgroundResource(R.drawable.bg_ticket_border_selected);
            }

            //wczytanie liczb kuponu
            lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(idTicket);

            //zaznaczenie liczb kuponu
            for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
                // Stored numbers run from 1 to 80, hence the minus one; the view id, not the
                // number, goes into selectedNumbersId so numberClick can toggle that view.
                TextView numberText = numbersTextList.get(lottoTicketNumber.getNumber() - 1);
                numberText.setBackgroundResource(R.drawable.bg_ticket_selected);
                selectedNumbersId.add(numberText.getId());
            }
        } else { //przygotowanie nowego kuponu do wpisania odpowiednich wartości
            lottoTicketNumbers = new ArrayList<LottoTicketNumber>();

            // A new ticket defaults to today's date at 21:40 with plus off; dateDraw is read back
            // from the calendar at the end so it carries that time.
            dateDraw = new Date();
            dateDrawText.setText(DateParser.getTextDate(dateDraw));
            lottoTicket = new LottoTicket();
            lottoTicket.setPlus(false);
            ticketTime21.setChecked(true);
            calendar.setTime(dateDraw);
            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 40);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            dateDraw = calendar.getTime();
        }

        //data, od której można wybrać godzinę losowania 14:00 lub 21:40
        multiStart2 = DateParser.parseDateTimeView("2009-06-15 14:00");

        //pokazywanie/ukrywanie przycisków z godziną losowania (przed/po 2009-06-15 14:00)
        if (dateDraw.before(multiStart2)) {
            ticketRadioGroup.setVisibility(View.GONE);
        } else {
            ticketRadioGroup.setVisibility(View.VISIBLE);
        }

        // The three slides point at the date box, the ticket grid and the save button in that
        // order; the help runs only when the help menu item calls start.
        userHelp = new UserHelp(this);
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox, this), getString(R.string.demo_ticket_1_2_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.ticket, this), getString(R.string.demo_ticket_2_2_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.saveButton, this), getString(R.string.demo_ticket_3_text)));
        userHelp.stop();

        // Reports this screen to UserActivityService under the given "name" extra each time the
        // activity is created.
        startService(new Intent(this, UserActivityService.class)
                .putExtra("name", "tworzenie kuponu multi"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Zapamiętanie stanu widoków
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the draw moment, the marked view ids and the plus flag are kept;
        // onRestoreInstanceState restyles the number views and the plus field from these.
        outState.putLong("dateDraw", dateDraw.getTime());
        // getIntegerArrayList on restore and the constructor in onCreate both produce an
        // ArrayList, which is the type this cast expects.
        outState.putIntegerArrayList("selectedNumbers", (ArrayList<Integer>) selectedNumbersId);
        outState.putBoolean("plus", lottoTicket.getPlus());
    }

    /**
     * Przywrócenie stanu widoków
     * @param savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so dateDraw, the calendar and multiStart2 already exist; the saved
        // moment overwrites both, and the radio group visibility is recomputed against the cutoff.
        dateDraw.setTime(savedInstanceState.getLong("dateDraw"));
        calendar.setTime(dateDraw);
        ticketRadioGroup.setVisibility(dateDraw.before(multiStart2) ? View.GONE : View.VISIBLE);
        // Replaces the list filled in onCreate, so the selection made before the restart wins over
        // the numbers loaded from the database.
        selectedNumbersId = savedInstanceState.getIntegerArrayList("selectedNumbers");
        lottoTicket.setPlus(savedInstanceState.getBoolean("plus", false));

        dateDrawText.setText(DateParser.getTextDate(dateDraw));

        if (selectedNumbersId != null) {
            // Every view is restyled, which also clears marks that onCreate drew from the database
            // but the user had unmarked before the restart.
            for (TextView textView : numbersTextList) {
                if (selectedNumbersId.contains(textView.getId())) {
                    textView.setBackgroundResource(R.drawable.bg_ticket_selected);
                } else {
                    textView.setBackgroundResource(0);
                }
            }
        }
        // Both branches set a background because onCreate only marks the plus field and never
        // clears it.
        if (lottoTicket.getPlus()) {
            plusText.setBackgroundResource(R.drawable.bg_ticket_border_selected);
        } else {
            plusText.setBackgroundResource(R.drawable.bg_ticket_border);
        }
    }

    /**
     * Listener dla menu opcji
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home closes the screen; help first scrolls to the top so the slide targets are in view,
        // then runs the guided help.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.help:
                scroll.smoothScrollTo(0, 0);
                userHelp.start();
                break;
            default:
                break;
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Leaves without saving; finish follows the default back handling.
        super.onBackPressed();
        finish();
    }

    /**
     * Listener dla ustawienia daty
     * @param view
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only year, month and day change, so the time the calendar already holds, 14:00 or 21:40,
        // carries over to the new date.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        dateDraw = calendar.getTime();
        dateDrawText.setText(DateParser.getTextDate(dateDraw));

        //pokazywanie/ukrywanie przycisków z godziną losowania (przed/po 2009-06-15 14:00)
        if (dateDraw.before(multiStart2)) {
            ticketRadioGroup.setVisibility(View.GONE);

            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 40);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            dateDraw = calendar.getTime();
            ticketTime21.setChecked(true);
        } else {
            ticketRadioGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listener kliknięcia daty losowania i pojawienie się formatki ustawiania daty
     * @param view
     */
    public void dateClick(View view) {
        // The picker opens on the calendar's current date and reports back to onDateSet because
        // this activity is passed as its listener.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Listener dla zmiany czasu na kuponie
     * @param view
     */
    public void timeRadioClick(View view) {
        // The 14:00 button sets 14:00 and any other clicked view sets 21:40, both at whole minutes
        // with seconds and milliseconds zeroed.
        if (view.getId() == R.id.ticketTime14) {

            calendar.set(Calendar.HOUR_OF_DAY, 14);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 21);
            calendar.set(Calendar.MINUTE, 40);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        // Only the time changes here; the date chosen in onDateSet stays as it was.
        dateDraw = calendar.getTime();
    }

    /**
     * Obsługa zaznaczania liczb na kuponie
     * @param view
     */
    public void numberClick(View view) {
        // Clicking an unmarked view marks it unless ten are already marked, in which case a toast
        // refuses; clicking a marked view unmarks it.
        if (!selectedNumbersId.contains(view.getId())) {
            if (selectedNumbersId.size() < 10) {
                view.setBackgroundResource(R.drawable.bg_ticket_selected);
                selectedNumbersId.add(view.getId());
            } else {
                Toast.makeText(this, "Już wybrano 10 liczb", Toast.LENGTH_LONG).show();
            }
        } else {
            view.setBackgroundResource(0);
            // The cast to Integer makes this remove the view id by value rather than the entry at
            // that list position.
            selectedNumbersId.remove((Integer) view.getId());
        }
    }

    /**
     * Obsługa zaznaczania liczby plus
     * @param view
     */
    public void plusClick(View view) {
        // The flag on lottoTicket is the one record of the plus state; the background is set to
        // follow it.
        if (lottoTicket.getPlus()) {
            view.setBackgroundResource(R.drawable.bg_ticket_border);
            lottoTicket.setPlus(false);
        } else {
            view.setBackgroundResource(R.drawable.bg_ticket_border_selected);
            lottoTicket.setPlus(true);
        }
    }

    /**
     * Listener zapisywania kuponu
     * @param view
     */
    public void saveClick(View view) {
        // Saves only with one to ten marked numbers; numberClick already stops at ten, so the
        // upper bound matches that limit.
        if (selectedNumbersId.size() > 0 && selectedNumbersId.size() < 11) { //sprawdzenie czy są liczby
            //wypełnianie kuponu
            lottoTicket.setDate(dateDraw);
            // Every saved ticket gets status 0, edited ones included.
            lottoTicket.setStatus(0);

            // An existing ticket is updated and its previous number rows deleted, so the new
            // selection replaces them rather than being added to them.
            if (lottoTicket.getIdTicket()!=null) { //gdy nie nowy, to aktualizacja
                //aktualizacja kuponu
                lottoTicketDAO.update(lottoTicket);

                //usunięcie liczb
                for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
                    lottoTicketNumberDAO.delete(lottoTicketNumber);
                }
                // Clearing lets the same list collect the new rows built below.
                lottoTicketNumbers.clear();
            } else { //gdy nowy, to wstawienie
                //ustawianie gry do kuponu
                lottoTicket.setGame(lottoPomocnik.getLottoGameDAO().select(lottoPomocnik.getSelectedGame()));

                //wstawienie kuponu
                lottoTicketDAO.insert(lottoTicket);
            }

            //przygotowanie listy obiektów liczb do zapisania
            for (Integer id : selectedNumbersId) {
                // Each marked view id becomes one number row tied to this ticket.
                LottoTicketNumber lottoTicketNumber = new LottoTicketNumber();
                lottoTicketNumber.setTicket(lottoTicket); //ustawianie kuponu do liczb
                // Maps a view id to the number printed on that view, 1 to 80; for example the id
                // n27 yields 27.
                switch (id) { //dla danego id ustawiam liczbę
                    case R.id.n1:  lottoTicketNumber.setNumber(1);  break;
                    case R.id.n2:  lottoTicketNumber.setNumber(2);  break;
                    case R.id.n3:  lottoTicketNumber.setNumber(3);  break;
                    case R.id.n4:  lottoTicketNumber.setNumber(4);  break;
                    case R.id.n5:  lottoTicketNumber.setNumber(5);  break;
                    case R.id.n6:  lottoTicketNumber.setNumber(6);  break;
                    case R.id.n7:  lottoTicketNumber.setNumber(7);  break;
                    case R.id.n8:  lottoTicketNumber.setNumber(8);  break;
                    case R.id.n9:  lottoTicketNumber.setNumber(9);  break;
                    case R.id.n10: lottoTicketNumber.setNumber(10); break;
                    case R.id.n11: lottoTicketNumber.setNumber(11); break;
                    case R.id.n12: lottoTicketNumber.setNumber(12); break;
                    case R.id.n13: lottoTicketNumber.setNumber(13); break;
                    case R.id.n14: lottoTicketNumber.setNumber(14); break;
                    case R.id.n15: lottoTicketNumber.setNumber(15); break;
                    case R.id.n16: lottoTicketNumber.setNumber(16); break;
                    case R.id.n17: lottoTicketNumber.setNumber(17); break;
                    case R.id.n18: lottoTicketNumber.setNumber(18); break;
                    case R.id.n19: lottoTicketNumber.setNumber(19); break;
                    case R.id.n20: lottoTicketNumber.setNumber(20); break;
                    case R.id.n21: lottoTicketNumber.setNumber(21); break;
                    case R.id.n22: lottoTicketNumber.setNumber(22); break;
                    case R.id.n23: lottoTicketNumber.setNumber(23); break;
                    case R.id.n24: lottoTicketNumber.setNumber(24); break;
                    case R.id.n25: lottoTicketNumber.setNumber(25); break;
                    case R.id.n26: lottoTicketNumber.setNumber(26); break;
                    case R.id.n27: lottoTicketNumber.setNumber(27); break;
                    case R.id.n28: lottoTicketNumber.setNumber(28); break;
                    case R.id.n29: lottoTicketNumber.setNumber(29); break;
                    case R.id.n30: lottoTicketNumber.setNumber(30); break;
                    case R.id.n31: lottoTicketNumber.setNumber(31); break;
                    case R.id.n32: lottoTicketNumber.setNumber(32); break;
                    case R.id.n33: lottoTicketNumber.setNumber(33); break;
                    case R.id.n34: lottoTicketNumber.setNumber(34); break;
                    case R.id.n35: lottoTicketNumber.setNumber(35); break;
                    case R.id.n36: lottoTicketNumber.setNumber(36); break;
                    case R.id.n37: lottoTicketNumber.setNumber(37); break;
                    case R.id.n38: lottoTicketNumber.setNumber(38); break;
                    case R.id.n39: lottoTicketNumber.setNumber(39); break;
                    case R.id.n40: lottoTicketNumber.setNumber(40); break;
                    case R.id.n41: lottoTicketNumber.setNumber(41); break;
                    case R.id.n42: lottoTicketNumber.setNumber(42); break;
                    case R.id.n43: lottoTicketNumber.setNumber(43); break;
                    case R.id.n44: lottoTicketNumber.setNumber(44); break;
                    case R.id.n45: lottoTicketNumber.setNumber(45); break;
                    case R.id.n46: lottoTicketNumber.setNumber(46); break;
                    case R.id.n47: lottoTicketNumber.setNumber(47); break;
                    case R.id.n48: lottoTicketNumber.setNumber(48); break;
                    case R.id.n49: lottoTicketNumber.setNumber(49); break;
                    case R.id.n50: lottoTicketNumber.setNumber(50); break;
                    case R.id.n51: lottoTicketNumber.setNumber(51); break;
                    case R.id.n52: lottoTicketNumber.setNumber(52); break;
                    case R.id.n53: lottoTicketNumber.setNumber(53); break;
                    case R.id.n54: lottoTicketNumber.setNumber(54); break;
                    case R.id.n55: lottoTicketNumber.setNumber(55); break;
                    case R.id.n56: lottoTicketNumber.setNumber(56); break;
                    case R.id.n57: lottoTicketNumber.setNumber(57); break;
                    case R.id.n58: lottoTicketNumber.setNumber(58); break;
                    case R.id.n59: lottoTicketNumber.setNumber(59); break;
                    case R.id.n60: lottoTicketNumber.setNumber(60); break;
                    case R.id.n61: lottoTicketNumber.setNumber(61); break;
                    case R.id.n62: lottoTicketNumber.setNumber(62); break;
                    case R.id.n63: lottoTicketNumber.setNumber(63); break;
                    case R.id.n64: lottoTicketNumber.setNumber(64); break;
                    case R.id.n65: lottoTicketNumber.setNumber(65); break;
                    case R.id.n66: lottoTicketNumber.setNumber(66); break;
                    case R.id.n67: lottoTicketNumber.setNumber(67); break;
                    case R.id.n68: lottoTicketNumber.setNumber(68); break;
                    case R.id.n69: lottoTicketNumber.setNumber(69); break;
                    case R.id.n70: lottoTicketNumber.setNumber(70); break;
                    case R.id.n71: lottoTicketNumber.setNumber(71); break;
                    case R.id.n72: lottoTicketNumber.setNumber(72); break;
                    case R.id.n73: lottoTicketNumber.setNumber(73); break;
                    case R.id.n74: lottoTicketNumber.setNumber(74); break;
                    case R.id.n75: lottoTicketNumber.setNumber(75); break;
                    case R.id.n76: lottoTicketNumber.setNumber(76); break;
                    case R.id.n77: lottoTicketNumber.setNumber(77); break;
                    case R.id.n78: lottoTicketNumber.setNumber(78); break;
                    case R.id.n79: lottoTicketNumber.setNumber(79); break;
                    case R.id.n80: lottoTicketNumber.setNumber(80); break;
                }
                // The list now holds only this save's rows, since old ones were cleared above for
                // an existing ticket.
                lottoTicketNumbers.add(lottoTicketNumber); //dodanie liczby do listy liczb
            }

            //wstawienie listy liczb do bazy
            lottoTicketNumberDAO.insert(lottoTicketNumbers);

            //poinformowanie użytkownika o zapisaniu kuponu
            Toast.makeText(this, "Zapisano kupon", Toast.LENGTH_LONG).show();
            // After a successful save the screen closes; when the count check fails the screen
            // stays open for more input.
            finish();
        } else {
            //poinformowanie użytkownika o braku liczb do zapisania kuponu
            Toast.makeText(this, "Nie wybrano wymaganych liczb", Toast.LENGTH_LONG).show();
        }
    }

}
