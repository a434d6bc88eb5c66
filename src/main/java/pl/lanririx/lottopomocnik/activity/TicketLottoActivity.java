/*
 * Edits a single Lotto ticket: the user picks exactly six of 49 numbers, toggles the plus option
 * and chooses a draw date, then saves the ticket to the database. onCreate builds a list of the 49
 * number views and, when an "idTicket" extra other than 0 is passed, loads that ticket and its
 * numbers so their views start highlighted; otherwise it prepares an empty ticket dated today.
 * Selection state lives in selectedNumbersId (view ids), the plus flag on lottoTicket, and
 * dateDraw/calendar, which always carry a 21:40 draw time. That state is saved and restored across
 * recreation, and saveClick turns the view ids back into numbers 1–49 before writing them.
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
 * Layout click handlers (dateClick, numberClick, plusClick, saveClick) and the date dialog
 * callback all change the shared fields below, so saveClick sees whatever the user last set.
 */
public class TicketLottoActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    // globalna aplikacja
    private LottoPomocnik lottoPomocnik;
    /**
     * Both DAOs come from the application object in onCreate and are used for loading in edit mode
     * and for writing in saveClick.
     */
    private LottoTicketDAO lottoTicketDAO;
    private LottoTicketNumberDAO lottoTicketNumberDAO;

    /**
     * Holds the three help slides; it is built stopped in onCreate and started only from the help
     * menu item.
     */
    private UserHelp userHelp;

    // komponenty
    private TextView dateDrawText;
    /**
     * Its background alone shows the plus state; lottoTicket.getPlus() is the value that is saved.
     */
    private TextView plusText;
    /**
     * Holds the 49 number views in order, so index n-1 is the view for number n; it is a
     * fixed-size list backed by the array built in onCreate.
     */
    private List<TextView> numbersTextList;
    /**
     * Scrolled to the top before the help slides start so their targets are on screen.
     */
    private ScrollView scroll;

    // kalendarz
    private Calendar calendar;

    /**
     * After onCreate this always carries the time 21:40:00.000, and onDateSet keeps that time
     * because it only changes year, month and day on the shared calendar.
     */
    private Date dateDraw;
    /**
     * Stores view ids (R.id.nN), not lottery numbers; numberClick keeps it at most six entries and
     * without duplicates, and saveClick needs exactly six.
     */
    private List<Integer> selectedNumbersId;
    /**
     * Has a null id for a new ticket and a database id when editing, and saveClick uses this to
     * choose between update and insert.
     */
    private LottoTicket lottoTicket;
    /**
     * In edit mode it first holds the rows loaded from the database, which saveClick deletes one
     * by one before refilling the list with the new selection; for a new ticket it starts empty.
     */
    private List<LottoTicketNumber> lottoTicketNumbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_lotto);
        // ustawienie toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ustawienie globalnej aplikacji
        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoTicketDAO = lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO = lottoPomocnik.getLottoTicketNumberDAO();

        scroll = (ScrollView) findViewById(R.id.scroll);

        calendar = Calendar.getInstance();

        // pobranie komponentow
        dateDrawText = (TextView) findViewById(R.id.drawDate);
        plusText = (TextView) findViewById(R.id.plus);
        LinearLayout numbers1 = (LinearLayout) findViewById(R.id.numbers1);
        LinearLayout numbers2 = (LinearLayout) findViewById(R.id.numbers2);
        LinearLayout numbers3 = (LinearLayout) findViewById(R.id.numbers3);
        LinearLayout numbers4 = (LinearLayout) findViewById(R.id.numbers4);
        LinearLayout numbers5 = (LinearLayout) findViewById(R.id.numbers5);
        LinearLayout numbers6 = (LinearLayout) findViewById(R.id.numbers6);
        LinearLayout numbers7 = (LinearLayout) findViewById(R.id.numbers7);
        // Room for all 49 numbers, filled from seven rows of seven child views each.
        TextView[] numbersText = new TextView[49];
        // wlozenie komponentow dla kazdej liczby do listy
        for (int i = 0; i < 7; i++) {
            numbersText[i] = (TextView) numbers1.getChildAt(i);
            numbersText[i + 7] = (TextView) numbers2.getChildAt(i);
            numbersText[i + 14] = (TextView) numbers3.getChildAt(i);
            numbersText[i + 21] = (TextView) numbers4.getChildAt(i);
            numbersText[i + 28] = (TextView) numbers5.getChildAt(i);
            numbersText[i + 35] = (TextView) numbers6.getChildAt(i);
            numbersText[i + 42] = (TextView) numbers7.getChildAt(i);
        }
        // The list is backed by the array, so the indexes set above carry over to the lookups by
        // number below.
        numbersTextList = Arrays.asList(numbersText);
        // utworzenie listy wybranych liczb
        selectedNumbersId = new ArrayList<>();

        // pobranie przekazanego id kuponu
        // jesli id = 0 wtedy tworzony jest nowy kupon
        // w przeciwnym razie nastepuje edycja istniejacego kuponu
        int idTicket = getIntent().getIntExtra("idTicket", 0);
        // An id of 0, which is also the default when no extra is passed, means a new ticket; any
        // other value is looked up in the database.
        if (idTicket != 0) {
            // pobranie kuponu przekazywanego do edycji z bazy danych
            lottoTicket = lottoTicketDAO.select(idTicket);
            // skopiowanie daty z obiektu kuponu
            dateDraw = lottoTicket.getDate();
            // ustawienie tekstu daty
            dateDrawText.setText(DateParser.getTextDate(dateDraw));

            // jesli liczba plus byla wybrana
            if (lottoTicket.getPlus()) {
                // ustawienie tla
                plusText.setBackgroundResource(R.drawable.bg_ticket_border_selected);
            }

            // pobranie wszystkich wybranych liczb kuponu
            lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(idTicket);
            // Each stored number n highlights the view at index n-1, for example 10 gives index 9,
            // and records that view's id, so the selection matches what a user click would
            // produce.
            for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
                // z listy komponentow przechowujacych liczby
                // pobranie komponentu wybranej liczby
                TextView numberText = numbersTextList.get(lottoTicketNumber.getNumber() - 1);
                // ustawienie tla komponentu liczby na odpowiedni
                numberText.setBackgroundResource(R.drawable.bg_ticket_selected);
                // dodanie id komponentu do listy
                selectedNumbersId.add(numberText.getId());
            }

        } else {
            // utworzenie listy wybranych numerow kuponu
            lottoTicketNumbers = new ArrayList<>();

            // ustawienie aktualnej daty
            dateDraw = new Date();
            // ustawienie jej w kontrolce
            dateDrawText.setText(DateParser.getTextDate(dateDraw));

            // utworzenie kuponu i ustawienie domyslnych wartosci
            lottoTicket = new LottoTicket();
            // A new ticket starts without plus, which matches the unselected plus background set
            // by the layout.
            lottoTicket.setPlus(false);
        }

        // ustawienie godziny losowania na 21:40
        calendar.setTime(dateDraw);
        // Draw time is fixed to 21:40:00.000 on the chosen day, both for a loaded ticket and for
        // today, so the seconds and milliseconds of new Date() never reach the saved ticket.
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 40);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // The result is a new Date object, so the normalized time replaces the loaded or current
        // value.
        dateDraw = calendar.getTime();

        // Slides run in the order added: date box, ticket grid, save button.
        userHelp = new UserHelp(this);
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox, this), getString(R.string.demo_ticket_1_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.ticket, this), getString(R.string.demo_ticket_2_2_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.saveButton, this), getString(R.string.demo_ticket_3_text)));
        // Stopped right away so the walkthrough does not appear on opening; onOptionsItemSelected
        // restarts it on request.
        userHelp.stop();

        // Tells UserActivityService which screen is open through the "name" extra.
        startService(new Intent(this, UserActivityService.class).putExtra("name", "tworzenie kuponu Lotto"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // ustawienie toolbar
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible, including the help item handled below.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // All three keys written here are read back in onRestoreInstanceState.
        super.onSaveInstanceState(outState);

        // zapisanie stanu aktywnosci
        outState.putLong("dateDraw", dateDraw.getTime());
        // The cast works because selectedNumbersId is always an ArrayList, either created in
        // onCreate or returned from the bundle.
        outState.putIntegerArrayList("selectedNumbers", (ArrayList) selectedNumbersId);
        outState.putBoolean("plus", lottoTicket.getPlus());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate has already loaded the ticket from the database or set up
        // defaults, so the values restored here override that initial state with the user's
        // unsaved edits.
        super.onRestoreInstanceState(savedInstanceState);

        // przywrocenie stanu aktywnosci
        dateDraw.setTime(savedInstanceState.getLong("dateDraw"));
        // Keeps the calendar in step with the restored date so the picker opens on that day and
        // later onDateSet calls keep the 21:40 time.
        calendar.setTime(dateDraw);

        // pobranie listy wybranych liczb
        selectedNumbersId = savedInstanceState.getIntegerArrayList("selectedNumbers");

        // pobranie stanu liczby plus
        lottoTicket.setPlus(savedInstanceState.getBoolean("plus", false));

        // ustawienie tekstu daty losowania
        dateDrawText.setText(DateParser.getTextDate(dateDraw));

        // Every view is redrawn, not only the selected ones, because onCreate may have highlighted
        // stored numbers that the user had since unselected.
        if (selectedNumbersId != null) {
            // dla kazdego text liczb
            for (TextView textView : numbersTextList) {
                // jesli liczba znajduje sie w liscie wybranych liczb
                if (selectedNumbersId.contains(textView.getId())) {
                    // ustawienie tla komponentu na zaznaczone
                    textView.setBackgroundResource(R.drawable.bg_ticket_selected);
                } else {
                    // w przeciwnym razie niezaznaczone
                    textView.setBackgroundResource(0);
                }
            }
        }

        // The plus background is set in both branches for the same reason, since onCreate may have
        // shown a different state.
        if (lottoTicket.getPlus()) {
            // ustawienie tla komponentu liczby plus na zaznaczone
            plusText.setBackgroundResource(R.drawable.bg_ticket_border_selected);
        } else {
            // w przeciwnym razie niezaznaczone
            plusText.setBackgroundResource(R.drawable.bg_ticket_border);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // obslugaitemow toolbar
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen without saving.
            case android.R.id.home:
                finish();
                break;
            // Scrolls to the top first so the date box targeted by the first slide is visible.
            case R.id.help:
                // jesli zostal wybrany przycisk pomocy
                scroll.smoothScrollTo(0, 0);
                userHelp.start();
                break;
            default:
                break;
        }
        // Passes every item on to the superclass, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Leaves the screen without saving; any unsaved selection is dropped.
        super.onBackPressed();
        finish();
    }

    /**
     * Called by the dialog from dateClick; it changes only year, month and day on the shared
     * calendar, so the 21:40 time set in onCreate or onRestoreInstanceState is kept.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // ustawienie nowej daty po jej zmianie
        calendar.set(Calendar.YEAR, year);
        // DatePicker months and Calendar.MONTH both start at 0 for January, so the value is passed
        // through unchanged.
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // skopiowanie daty z kalendarza
        dateDraw = calendar.getTime();
        // ustawienie tekstu jej wyswietlanie
        dateDrawText.setText(DateParser.getTextDate(dateDraw));
    }

    /**
     * Opens the picker on the calendar's current day and passes this activity as the listener, so
     * the picked date arrives in onDateSet.
     */
    public void dateClick(View view) {
        // przez kliknieciem utworzenie instancji kontrolki do wyboru daty
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // wyswietlenie kontrolki
        datePickerDialog.show();
    }

    /**
     * Toggles one number view: an unselected view is added only while fewer than six are selected,
     * and a selected one is cleared and its id removed; Integer.valueOf makes remove look up the
     * id as a value rather than use it as a list index, which would fail for resource ids.
     */
    public void numberClick(View view) {
        // przy wybraniu liczby
        // jesli liczba nie jest zaznaczona
        if (!selectedNumbersId.contains(view.getId())) {
            // jesli wybrano mniej niz 6 liczb
            if (selectedNumbersId.size() < 6) {
                // ustawien zaznaczonego tla
                view.setBackgroundResource(R.drawable.bg_ticket_selected);
                // dodanie id liczby do listy
                selectedNumbersId.add(view.getId());
            } else {
                // A seventh selection is refused and nothing changes; the user must unselect a
                // number first.
                Toast.makeText(this, "Już wybrano 6 liczb", Toast.LENGTH_LONG).show();
            }
        } else {
            // usuniecie tla
            view.setBackgroundResource(0);
            // usuniecie liczby z listy
            selectedNumbersId.remove(Integer.valueOf(view.getId()));
        }
    }

    /**
     * Flips the plus flag on the ticket and sets the matching bordered background on the clicked
     * view, which should be plusText so that restore redraws the same view.
     */
    public void plusClick(View view) {
        // przy wybraniu liczby plus
        // jesli liczba byla zaznaczona
        if (lottoTicket.getPlus()) {
            // usuniecie podkreolonego tla
            view.setBackgroundResource(R.drawable.bg_ticket_border);
            // ustawienie dla kuponu niezaznaczonej opcji
            lottoTicket.setPlus(false);
        } else {
            // ustawienie podkreolonego tla
            view.setBackgroundResource(R.drawable.bg_ticket_border_selected);
            // ustawienie dla kuponu zaznaczonej opcji
            lottoTicket.setPlus(true);
        }
    }

    /**
     * Saves only when exactly six numbers are selected; otherwise it shows a message and leaves
     * everything unchanged.
     */
    public void saveClick(View view) {
        // przy zapisywaniu kuponu
        // jesli wybrano 6 liczb
        if (selectedNumbersId.size() == 6) {
            // ustawiamy date w kuponie
            lottoTicket.setDate(dateDraw);
            // ustawiamy status w kuponie na 0
            lottoTicket.setStatus(0);

            // jesli id nie jest null to znaczy, ze nastepuje aktualizacja kuponu
            if (lottoTicket.getIdTicket() != null) {
                // aktualizacja kuponu w bazie danych
                lottoTicketDAO.update(lottoTicket);

                // usuniescie wszystkich istniejacych liczb z bazy danych dla edytowanego kuponu
                for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
                    // Each old number row of the edited ticket is deleted so that only the new six
                    // remain after the insert below.
                    lottoTicketNumberDAO.delete(lottoTicketNumber);
                }
                // wyczyszczenie listy liczb
                lottoTicketNumbers.clear();
            } else {
                // jesli id jest null - utworzenie nowego rekordu
                // dla kuponu ustawienie wybranej gry pobranej z bazy danych
                lottoTicket.setGame(lottoPomocnik.getLottoGameDAO().select(lottoPomocnik.getSelectedGame()));
                // zapisanie nowego kuponu w bazie danych
                lottoTicketDAO.insert(lottoTicket);
            }

            // dla kazdego wybranego numeru liczby
            for (Integer id : selectedNumbersId) {
                // stworzenie liczby kuponu
                LottoTicketNumber lottoTicketNumber = new LottoTicketNumber();
                // ustawienie w kuponie bierzacego kuponu
                lottoTicketNumber.setTicket(lottoTicket);
                // ustawienie w numerze odpowiedniego ID
                switch (id) {
                    // Maps each view id back to its lottery number, from R.id.n1 to 1 through
                    // R.id.n49 to 49; ids come only from the 49 number views, so one case matches
                    // each selected id.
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
                    case R.id.n36:
                        lottoTicketNumber.setNumber(36);
                        break;
                    case R.id.n37:
                        lottoTicketNumber.setNumber(37);
                        break;
                    case R.id.n38:
                        lottoTicketNumber.setNumber(38);
                        break;
                    case R.id.n39:
                        lottoTicketNumber.setNumber(39);
                        break;
                    case R.id.n40:
                        lottoTicketNumber.setNumber(40);
                        break;
                    case R.id.n41:
                        lottoTicketNumber.setNumber(41);
                        break;
                    case R.id.n42:
                        lottoTicketNumber.setNumber(42);
                        break;
                    case R.id.n43:
                        lottoTicketNumber.setNumber(43);
                        break;
                    case R.id.n44:
                        lottoTicketNumber.setNumber(44);
                        break;
                    case R.id.n45:
                        lottoTicketNumber.setNumber(45);
                        break;
                    case R.id.n46:
                        lottoTicketNumber.setNumber(46);
                        break;
                    case R.id.n47:
                        lottoTicketNumber.setNumber(47);
                        break;
                    case R.id.n48:
                        lottoTicketNumber.setNumber(48);
                        break;
                    case R.id.n49:
                        lottoTicketNumber.setNumber(49);
                        break;
                }
                // dodanie liczby do listy
                lottoTicketNumbers.add(lottoTicketNumber);
            }

            // zapisanie w bazie wszystkich numerow dla kuponu
            lottoTicketNumberDAO.insert(lottoTicketNumbers);

            // Shown only after the ticket and all six numbers have been written.
            Toast.makeText(this, "Zapisano kupon", Toast.LENGTH_LONG).show();

            // Closes the screen after saving, returning to the previous one.
            finish();
        } else {
            // Covers every count other than six, which in practice means fewer than six, since
            // numberClick blocks a seventh.
            Toast.makeText(this, "Nie wybrano 6 liczb", Toast.LENGTH_LONG).show();
        }
    }
}
