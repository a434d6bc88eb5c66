/*
 * Lets the user create or edit a ticket with five main numbers, chosen from a grid of 35 cells,
 * plus one extra number from four cells and a draw date, and saves it through the ticket DAOs held
 * by the application object. onCreate builds index-ordered lists of the cells. It then either
 * loads the ticket named by a nonzero "idTicket" extra and marks its stored numbers, or starts a
 * new ticket dated today. The choice is kept as view ids in selectedNumbersId and selectedExtraId.
 * The click handlers change these ids, the instance-state callbacks carry them across recreation,
 * and saveClick maps them back to numbers 1–35 and 1–4. The shared calendar holds the draw date;
 * the date picker starts from it and writes back into it.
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
 * Implements OnDateSetListener so that dateClick can pass this activity as the picker's callback.
 */
public class TicketEkstraActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    // zmienne
    private TextView dateDrawText;
    /**
     * Index i holds the cell for main number i + 1. The list is fixed-size because it is backed by
     * the array built in onCreate.
     */
    private List<TextView> numbersTextList;
    /**
     * Index i holds the cell for extra number i + 1, so it has four entries.
     */
    private List<TextView> numbersTextListExtra;
    /**
     * Draw date saved with the ticket; onCreate normalises its time of day to 21:40:00.000.
     */
    private Date dateDraw;
    /**
     * View ids of the selected main cells. numberClick keeps it free of duplicates and at most
     * five long.
     */
    private List<Integer> selectedNumbersId;
    /**
     * View id of the selected extra cell, or null when none is chosen; onSaveInstanceState relies
     * on this null.
     */
    private Integer selectedExtraId;

    private ScrollView scroll;

    private LottoPomocnik lottoPomocnik;
    private LottoTicketDAO lottoTicketDAO;
    private LottoTicketNumberDAO lottoTicketNumberDAO;
    /**
     * Loaded from the database when editing, otherwise created new; saveClick uses a null id to
     * decide between insert and update.
     */
    private LottoTicket lottoTicket;
    /**
     * Number rows currently stored for the ticket (empty for a new one). saveClick deletes these
     * before writing the new selection and then refills the list.
     */
    private List<LottoTicketNumber> lottoTicketNumbers;

    /**
     * Holds the draw date for the date picker; onDateSet changes only its day fields, so the time
     * set in onCreate is kept.
     */
    private Calendar calendar;

    private UserHelp userHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_ekstra);

        // ustawianie toolbara
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // pokazywanie przycisku w actionBarze
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // pobieranie socalnych panameterów
        lottoPomocnik = ((LottoPomocnik) getApplication());

        // pobieranie DAO
        lottoTicketDAO = lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO = lottoPomocnik.getLottoTicketNumberDAO();

        // pobieranie scroll'a
        scroll = (ScrollView) findViewById(R.id.scroll);

        // instancja zegara
        calendar = Calendar.getInstance();

        // pobranie dateBox
        dateDrawText = (TextView) findViewById(R.id.drawDate);

        // pobranie lini liczb
        LinearLayout numbers1 = (LinearLayout) findViewById(R.id.numbers1);
        LinearLayout numbers2 = (LinearLayout) findViewById(R.id.numbers2);
        LinearLayout numbers3 = (LinearLayout) findViewById(R.id.numbers3);
        LinearLayout numbers4 = (LinearLayout) findViewById(R.id.numbers4);
        LinearLayout numbers5 = (LinearLayout) findViewById(R.id.numbers5);

        // pobranie lini dodatkowych liczb
        LinearLayout numbersExtra = (LinearLayout) findViewById(R.id.numbersExtra);

        // pobieranie poszczegulnych liczb
        TextView[] numbersText = new TextView[35];

        // wypełnienie tablicy liczbami
        for (int i = 0; i < 7; i++) {
            // Each row layout holds seven cells in order, so child i of row r (0-based) becomes
            // number 7r + i + 1; e.g. child 2 of numbers3 goes to index 16, which is number 17.
            // Each row must have at least seven TextView children.
            numbersText[i] = (TextView) numbers1.getChildAt(i);
            numbersText[i + 7] = (TextView) numbers2.getChildAt(i);
            numbersText[i + 14] = (TextView) numbers3.getChildAt(i);
            numbersText[i + 21] = (TextView) numbers4.getChildAt(i);
            numbersText[i + 28] = (TextView) numbers5.getChildAt(i);
        }

        // utworzenie listy liczb
        numbersTextList = Arrays.asList(numbersText);

        // pobranie dodatkowych liczb
        numbersTextListExtra = new ArrayList<>();

        // wypełnienie listy dodatkowymi liczbami
        for (int i = 1; i < 5; i++) {
            // Starts at child 1, so child 0 of numbersExtra is not a number cell; child 1 becomes
            // extra number 1 at index 0.
            numbersTextListExtra.add((TextView) numbersExtra.getChildAt(i));
        }

        // tworzenie listy zaznaczonych liczb
        selectedNumbersId = new ArrayList<>();

        // pobieranie danych kuponu do edycji
        int idTicket = getIntent().getIntExtra("idTicket", 0);

        // 0 is the default when the extra is missing, so 0 means a new ticket.
        if (idTicket != 0) {
            // kupon istnieje

            // pobieranie danych kuponu z bazy
            lottoTicket = lottoTicketDAO.select(idTicket);

            // zapisywanie daty losowania
            dateDraw = lottoTicket.getDate();
            dateDrawText.setText(DateParser.getTextDate(dateDraw));

            // pobieranie danych liczb kuponu z bazy
            lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(idTicket);

            // ustawianie zaznaczonych liczb oraz dodawanie ich do listy zaznaczonych
            for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
                if(!lottoTicketNumber.getExtra()){
                    // A stored number n maps to index n − 1; e.g. 12 marks
                    // numbersTextList.get(11). Its view id is recorded in the same form that
                    // numberClick uses. A number outside 1–35 would throw
                    // IndexOutOfBoundsException.
                    TextView numberText = numbersTextList.get(lottoTicketNumber.getNumber() - 1);
                    numberText.setBackgroundResource(R.drawable.bg_ticket_selected);
                    selectedNumbersId.add(numberText.getId());
                } else {
                    // Extra numbers 1–4 map to indexes 0–3. If several extra rows were stored, the
                    // last one read ends up in selectedExtraId.
                    TextView numberText = numbersTextListExtra.get(lottoTicketNumber.getNumber() - 1);
                    numberText.setBackgroundResource(R.drawable.bg_ticket_selected);
                    selectedExtraId = numberText.getId();
                }
            }
        } else {
            // kupon nie istnieje
            lottoTicketNumbers = new ArrayList<>();

            // ustawianie daty losowania na dzień dzisiejszy
            dateDraw = new Date();
            dateDrawText.setText(DateParser.getTextDate(dateDraw));

            // inicjalizacja kuponu
            lottoTicket = new LottoTicket();
            // A new ticket keeps a null id until saveClick inserts it.
            lottoTicket.setPlus(false);
        }

        // Sets the time of day to 21:40:00.000 on both the calendar and dateDraw, for loaded and
        // new tickets alike.
        calendar.setTime(dateDraw);
        calendar.set(Calendar.HOUR_OF_DAY,21);
        calendar.set(Calendar.MINUTE,40);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);

        dateDraw = calendar.getTime();

        // Builds the help tour over the date box, the ticket grid and the save button. stop() is
        // called straight away; the tour starts only from the help menu item.
        userHelp = new UserHelp(this);

        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox, this), getString(R.string.demo_ticket_1_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.ticket, this), getString(R.string.demo_ticket_2_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.saveButton, this), getString(R.string.demo_ticket_3_text)));

        userHelp.stop();

        // Reports this screen's name to UserActivityService.
        startService(new Intent(TicketEkstraActivity.this, UserActivityService.class).putExtra("name", "tworzenie kuponu ekstra pensja"));
    }

    /**
     * The help item of this menu is handled in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // zapisywanie tablicy zaznaczonych liczb
        outState.putLong("dateDraw", dateDraw.getTime());
        // The cast holds because selectedNumbersId is always an ArrayList here: it is created in
        // onCreate or restored by getIntegerArrayList.
        outState.putIntegerArrayList("selectedNumbers", (ArrayList<Integer>) selectedNumbersId);
        // The key is written only when an extra is chosen, so onRestoreInstanceState reads a
        // missing key as null.
        if(selectedExtraId!=null){
            outState.putInt("selectedExtra", selectedExtraId);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // przywracanie tablicy zaznagzonych liczb
        dateDraw.setTime(savedInstanceState.getLong("dateDraw"));
        calendar.setTime(dateDraw);
        // View ids come from resources, so the saved ids still match the cells of the recreated
        // layout.
        selectedNumbersId = savedInstanceState.getIntegerArrayList("selectedNumbers");

        if(savedInstanceState.containsKey("selectedExtra")){
            selectedExtraId = savedInstanceState.getInt("selectedExtra");
        } else{
            selectedExtraId = null;
        }

        dateDrawText.setText(DateParser.getTextDate(dateDraw));

        // Repaints every main cell from the restored ids; a background of 0 removes the selected
        // drawable.
        if (selectedNumbersId != null) {
            for (TextView textView : numbersTextList
                    ) {
                if (selectedNumbersId.contains(textView.getId())) {
                    textView.setBackgroundResource(R.drawable.bg_ticket_selected);
                } else {
                    textView.setBackgroundResource(0);
                }
            }
        }

        // Exactly one extra cell, or none, ends up highlighted, matching selectedExtraId.
        for (TextView textView : numbersTextListExtra) {
            if(selectedExtraId!=null && selectedExtraId==textView.getId()){
                textView.setBackgroundResource(R.drawable.bg_ticket_selected);
            } else {
                textView.setBackgroundResource(0);
            }
        }


    }

    // Obsługa przycisków w actionbarze
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is handled first, and then the superclass result is returned.
        switch (item.getItemId()) {
            // przycisk back
            case android.R.id.home:
                finish();
                break;
            case R.id.help:
                // Scrolls back to the top, then starts the help tour built in onCreate.
                scroll.smoothScrollTo(0, 0);
                userHelp.start();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    // przycisk back na urządzeniu
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    // przetwarzanie daty
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, like Calendar.MONTH, so it is passed unchanged. Only the date
        // fields change, so the 21:40 time from onCreate stays.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dateDraw = calendar.getTime();
        dateDrawText.setText(DateParser.getTextDate(dateDraw));
    }

    // obsługa pola daty
    public void dateClick(View view) {
        // The picker opens on the calendar's current date and reports the choice to onDateSet.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    // obsługa poszczególnych liczb
    public void numberClick(View view) {
        // Tapping an unselected cell selects it while fewer than five are chosen; a sixth tap only
        // shows a toast. Tapping a selected cell clears it.
        if (!selectedNumbersId.contains(view.getId())) {
            if (selectedNumbersId.size() < 5) {
                view.setBackgroundResource(R.drawable.bg_ticket_selected);
                selectedNumbersId.add(view.getId());
            } else {
                Toast.makeText(this, "Już wybrano 5 liczb", Toast.LENGTH_LONG).show();
            }
        } else {
            view.setBackgroundResource(0);
            // Integer.valueOf makes this call remove(Object), which drops the id itself; a plain
            // int would call remove(int index) and treat the view id as a position.
            selectedNumbersId.remove(Integer.valueOf(view.getId()));
        }
    }

    // obsługa poszczególnych liczb dodatkowych
    public void numberExtraClick(View view){
        // Only one extra is allowed. Tapping the selected extra clears it, and tapping another
        // while one is set only shows a toast, so the user must deselect first.
        if(selectedExtraId!=null){
            if(selectedExtraId==view.getId()){
                view.setBackgroundResource(0);
                selectedExtraId = null;
            } else {
                Toast.makeText(this, "Już wybrano 1 liczbę", Toast.LENGTH_LONG).show();
            }
        } else{
            view.setBackgroundResource(R.drawable.bg_ticket_selected);
            selectedExtraId = view.getId();
        }
    }

    // obsługa przycisku "Zapisz"
    public void saveClick(View view) {
        // Saving needs exactly five main numbers and one extra; otherwise only the toast at the
        // end is shown.
        if (selectedNumbersId.size() == 5 && selectedExtraId != null) {
            lottoTicket.setDate(dateDraw);
            // Every save, whether insert or update, resets the status to 0.
            lottoTicket.setStatus(0);

            // insert lub update kuponu
            if (lottoTicket.getIdTicket() != null) {
                // istnieje
                lottoTicketDAO.update(lottoTicket);

                // usunięcie liczb
                for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers
                        ) {
                    lottoTicketNumberDAO.delete(lottoTicketNumber);
                }

                // czyszczenie list z liczbami
                lottoTicketNumbers.clear();
            } else {
                // nie istnieje
                lottoTicket.setGame(lottoPomocnik.getLottoGameDAO().select(lottoPomocnik.getSelectedGame()));
                lottoTicketDAO.insert(lottoTicket);
            }

            // dodanie nowych liczb
            for (Integer id : selectedNumbersId
                    ) {
                LottoTicketNumber lottoTicketNumber = new LottoTicketNumber();
                lottoTicketNumber.setExtra(false);
                lottoTicketNumber.setTicket(lottoTicket);
                // Maps each cell's view id back to its number, e.g. R.id.n17 becomes 17. Rows are
                // added in the order the cells were selected, not in numeric order.
                switch (id) {
                    case R.id.n1:
                        lottoTicketNumber.setNumber(1);
                        break;
                    case R.id.n2:
                        lottoTicketNumber.setNumber(2);
                        break;
                    case R.id.n3:
                        lottoTicketNumber.setNumber(3);
                        break;
                    case R.id.n4:
                        lottoTicketNumber.setNumber(4);
                        break;
                    case R.id.n5:
                        lottoTicketNumber.setNumber(5);
                        break;
                    case R.id.n6:
                        lottoTicketNumber.setNumber(6);
                        break;
                    case R.id.n7:
                        lottoTicketNumber.setNumber(7);
                        break;
                    case R.id.n8:
                        lottoTicketNumber.setNumber(8);
                        break;
                    case R.id.n9:
                        lottoTicketNumber.setNumber(9);
                        break;
                    case R.id.n10:
                        lottoTicketNumber.setNumber(10);
                        break;
                    case R.id.n11:
                        lottoTicketNumber.setNumber(11);
                        break;
                    case R.id.n12:
                        lottoTicketNumber.setNumber(12);
                        break;
                    case R.id.n13:
                        lottoTicketNumber.setNumber(13);
                        break;
                    case R.id.n14:
                        lottoTicketNumber.setNumber(14);
                        break;
                    case R.id.n15:
                        lottoTicketNumber.setNumber(15);
                        break;
                    case R.id.n16:
                        lottoTicketNumber.setNumber(16);
                        break;
                    case R.id.n17:
                        lottoTicketNumber.setNumber(17);
                        break;
                    case R.id.n18:
                        lottoTicketNumber.setNumber(18);
                        break;
                    case R.id.n19:
                        lottoTicketNumber.setNumber(19);
                        break;
                    case R.id.n20:
                        lottoTicketNumber.setNumber(20);
                        break;
                    case R.id.n21:
                        lottoTicketNumber.setNumber(21);
                        break;
                    case R.id.n22:
                        lottoTicketNumber.setNumber(22);
                        break;
                    case R.id.n23:
                        lottoTicketNumber.setNumber(23);
                        break;
                    case R.id.n24:
                        lottoTicketNumber.setNumber(24);
                        break;
                    case R.id.n25:
                        lottoTicketNumber.setNumber(25);
                        break;
                    case R.id.n26:
                        lottoTicketNumber.setNumber(26);
                        break;
                    case R.id.n27:
                        lottoTicketNumber.setNumber(27);
                        break;
                    case R.id.n28:
                        lottoTicketNumber.setNumber(28);
                        break;
                    case R.id.n29:
                        lottoTicketNumber.setNumber(29);
                        break;
                    case R.id.n30:
                        lottoTicketNumber.setNumber(30);
                        break;
                    case R.id.n31:
                        lottoTicketNumber.setNumber(31);
                        break;
                    case R.id.n32:
                        lottoTicketNumber.setNumber(32);
                        break;
                    case R.id.n33:
                        lottoTicketNumber.setNumber(33);
                        break;
                    case R.id.n34:
                        lottoTicketNumber.setNumber(34);
                        break;
                    case R.id.n35:
                        lottoTicketNumber.setNumber(35);
                        break;
                }

                lottoTicketNumbers.add(lottoTicketNumber);
            }

            // The extra number is stored as one more row of the same ticket with its extra flag
            // set.
            LottoTicketNumber lottoTicketNumberExtra = new LottoTicketNumber();

            lottoTicketNumberExtra.setTicket(lottoTicket);
            lottoTicketNumberExtra.setExtra(true);

            // The extra cells ne1 to ne4 map to numbers 1 to 4.
            switch (selectedExtraId){
                case R.id.ne1:
                    lottoTicketNumberExtra.setNumber(1);
                    break;
                case R.id.ne2:
                    lottoTicketNumberExtra.setNumber(2);
                    break;
                case R.id.ne3:
                    lottoTicketNumberExtra.setNumber(3);
                    break;
                case R.id.ne4:
                    lottoTicketNumberExtra.setNumber(4);
                    break;
            }

            lottoTicketNumbers.add(lottoTicketNumberExtra);

            // All six rows are inserted in one call, and lottoTicketNumbers now holds them.
            lottoTicketNumberDAO.insert(lottoTicketNumbers);

            Toast.makeText(this, "Zapisano kupon", Toast.LENGTH_LONG).show();

            // The screen closes after a successful save.
            finish();
        } else {
            // Shown when fewer than five main numbers are chosen or no extra is chosen.
            Toast.makeText(this, "Nie wybrano wymaganych liczb", Toast.LENGTH_LONG).show();
        }
    }
}
