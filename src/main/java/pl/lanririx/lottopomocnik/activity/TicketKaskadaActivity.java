/*
 * Lets the user pick twelve of 24 number cells plus a draw date and time, then stores them as a
 * ticket with one number row per pick through the DAOs. onCreate builds a 24-cell list from four
 * rows of six. With a nonzero idTicket extra it loads that ticket and marks its stored numbers;
 * otherwise it starts a new ticket for today at 21:40. The shared calendar holds the chosen date
 * and time, and onDateSet and timeRadioClick copy it into dateDraw after each change. Picks are
 * kept as view ids in selectedNumbersId, carried across recreation by the saved-state methods, and
 * saveClick maps them back to numbers 1 to 24 only when exactly twelve are picked.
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
 * Activity for user makes kaskada tickets. Holds one ticket that is being created (no idTicket
 * extra) or edited (idTicket extra set), together with the selection state of its 24 number cells.
 */
public class TicketKaskadaActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    private LottoPomocnik lottoPomocnik;
    private LottoTicketDAO lottoTicketDAO;
    private LottoTicketNumberDAO lottoTicketNumberDAO;

    /**
     * Either a fresh unsaved ticket or the one loaded for editing; a null idTicket on it makes
     * saveClick insert instead of update.
     */
    private LottoTicket lottoTicket;
    /**
     * In edit mode, the number rows already stored for the ticket, which saveClick deletes before
     * writing the new picks. In create mode it starts empty and receives the new rows at save.
     */
    private List<LottoTicketNumber> lottoTicketNumbers;
    /**
     * Holds view ids of the selected cells, not the numbers themselves, capped at 12 by
     * numberClick. It must stay an ArrayList for the cast in onSaveInstanceState.
     */
    private List<Integer> selectedNumbersId;

    /**
     * Index i holds the cell for number i + 1, which onCreate relies on when it marks stored
     * numbers.
     */
    private List<TextView> numbersTextList;
    private Date dateDraw;
    /**
     * Draws dated before this instant hide the time choice and always use 21:40.
     */
    private Date kaskadaStart2;

    /**
     * Working copy of the chosen date and time; dateDraw is refreshed from it after the date or
     * time changes.
     */
    private Calendar calendar;

    private TextView dateDrawText;
    private RadioButton ticketTime14;
    private RadioButton ticketTime21;
    private RadioGroup ticketRadioGroup;


    private ScrollView scroll;
    private UserHelp userHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_kaskada);

        // Getting actionBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialization of database
        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoTicketDAO = lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO = lottoPomocnik.getLottoTicketNumberDAO();

        // Getting main scroll
        scroll = findViewById(R.id.scroll);

        // Getting elements
        calendar = Calendar.getInstance();
        dateDrawText = findViewById(R.id.drawDate);
        ticketRadioGroup = findViewById(R.id.ticketRadioGroup);
        ticketTime14 = findViewById(R.id.ticketTime14);
        ticketTime21 = findViewById(R.id.ticketTime21);

        // Getting numberTextViews
        LinearLayout numbers1 = findViewById(R.id.numbers1);
        LinearLayout numbers2 = findViewById(R.id.numbers2);
        LinearLayout numbers3 = findViewById(R.id.numbers3);
        LinearLayout numbers4 = findViewById(R.id.numbers4);
        // Each row supplies six consecutive numbers: with i = 2, the third row fills index 14,
        // which is number 15. Every row must have six TextView children, in order.
        TextView[] numbersText = new TextView[24];
        for (int i = 0; i < 6; i++) {
            numbersText[i] = (TextView) numbers1.getChildAt(i);
            numbersText[i + 6] = (TextView) numbers2.getChildAt(i);
            numbersText[i + 12] = (TextView) numbers3.getChildAt(i);
            numbersText[i + 18] = (TextView) numbers4.getChildAt(i);
        }
        numbersTextList = Arrays.asList(numbersText);

        selectedNumbersId = new ArrayList<>();

        // If activity started to edit ticket, getting ticket by id,
        // filling form with stored ticket and numbers
        int idTicket = getIntent().getIntExtra("idTicket", 0);
        // The extra defaults to 0, so a missing idTicket means a new ticket.
        if (idTicket != 0) {
            lottoTicket = lottoTicketDAO.select(idTicket);
            dateDraw = lottoTicket.getDate();

            calendar.setTime(dateDraw);
            dateDrawText.setText(DateParser.getTextDate(dateDraw));

            // Time of the ticket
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

            // Getting elements of the ticket and set proper background.
            lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(idTicket);
            for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
                // A stored number must lie between 1 and 24, or the list lookup throws.
                TextView numberText = numbersTextList.get(lottoTicketNumber.getNumber() - 1);
                numberText.setBackgroundResource(R.drawable.bg_ticket_selected);
                selectedNumbersId.add(numberText.getId());
            }
        } else {
            // Creating new ticket for date set as default
            lottoTicketNumbers = new ArrayList<>();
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


        // Draw time selection is shown only for draws from the second kaskada start
        kaskadaStart2 = DateParser.parseDateTimeView("2016-01-11 14:00");
        // A new ticket dated today lands after the threshold, so its time choice is shown.
        if (dateDraw.before(kaskadaStart2)) {
            ticketRadioGroup.setVisibility(View.GONE);
        } else {
            ticketRadioGroup.setVisibility(View.VISIBLE);
        }

        // Activivating user help
        userHelp = new UserHelp(this);
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox, this), getString(R.string.demo_ticket_1_2_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.ticket, this), getString(R.string.demo_ticket_2_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.saveButton, this), getString(R.string.demo_ticket_3_text)));
        // The slides are registered here and are played only when the help menu item is chosen.
        userHelp.stop();

        // Register activity usage
        startService(new Intent(this, UserActivityService.class).putExtra("name", "tworzenie kuponu kaskada"));

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The draw date is saved as epoch milliseconds and the picks as view ids, so both restore
        // without database access.
        outState.putLong("dateDraw", dateDraw.getTime());
        outState.putIntegerArrayList("selectedNumbers", (ArrayList<Integer>) selectedNumbersId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so dateDraw and calendar already exist; dateDraw is changed in
        // place rather than replaced.
        dateDraw.setTime(savedInstanceState.getLong("dateDraw"));
        calendar.setTime(dateDraw);
        ticketRadioGroup.setVisibility(dateDraw.before(kaskadaStart2) ? View.GONE : View.VISIBLE);
        selectedNumbersId = savedInstanceState.getIntegerArrayList("selectedNumbers");
        dateDrawText.setText(DateParser.getTextDate(dateDraw));
        // Every cell is repainted, not only the selected ones, so the display matches the restored
        // list exactly. Passing 0 as the resource clears a cell's background.
        if (selectedNumbersId != null) {
            for (TextView textView : numbersTextList) {
                if (selectedNumbersId.contains(textView.getId())) {
                    textView.setBackgroundResource(R.drawable.bg_ticket_selected);
                } else {
                    textView.setBackgroundResource(0);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.help:
                // The view scrolls back to the top before the help slides start.
                scroll.smoothScrollTo(0, 0);
                userHelp.start();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields change, so the hour and minute already in the calendar are kept.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dateDraw = calendar.getTime();
        dateDrawText.setText(DateParser.getTextDate(dateDraw));

        // Because before() compares the full timestamp, the time counts too. With the calendar at
        // 14:00, picking 2016-01-10 gives a date before the threshold, so the time is forced to
        // 21:40 and the 21:40 button is checked while the group is hidden. Picking 2016-01-11 at
        // 14:00 is not before, so the group is shown.
        if (dateDraw.before(kaskadaStart2)) {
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
     * Launch date picker dialog after pressing application date.
     *
     * @param view of the date box
     */
    public void dateClick(View view) {
        // The dialog opens on the calendar's current date, and this activity receives the result
        // in onDateSet.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    /**
     * Set the proper time for radio button click.
     *
     * @param view of the radio button
     */
    public void timeRadioClick(View view) {
        // Any view other than the 14:00 button sets 21:40. The date part of the calendar is
        // untouched.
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
        dateDraw = calendar.getTime();
    }

    /**
     * Select/deselect the number by changing background for this text view.
     *
     * @param view of the number text view
     */
    public void numberClick(View view) {
        // Tapping a cell toggles it. A new pick is refused with a message once twelve ids are
        // held.
        if (!selectedNumbersId.contains(view.getId())) {
            if (selectedNumbersId.size() < 12) {
                view.setBackgroundResource(R.drawable.bg_ticket_selected);
                selectedNumbersId.add(view.getId());
            } else {
                Toast.makeText(this, "Już wybrano 12 liczb", Toast.LENGTH_LONG).show();
            }
        } else {
            view.setBackgroundResource(0);
            // The cast makes this call remove(Object); without it the int id would be taken as a
            // list position.
            selectedNumbersId.remove((Object) view.getId());
        }
    }

    /**
     * Stored new ticket of edit old ticket based on database with elements stored in form.
     *
     * @param view of the save button
     */
    public void saveClick(View view) {

        // Saving requires exactly twelve picks. Fewer only shows a message and leaves the form
        // open.
        if (selectedNumbersId.size() == 12) {

            lottoTicket.setDate(dateDraw);
            // The status is reset to 0 on every save, including edits.
            lottoTicket.setStatus(0);

            // When editing, the old number rows are deleted one by one. The list is then cleared,
            // so the same list carries only the new rows to the bulk insert below.
            if (lottoTicket.getIdTicket() != null) {
                lottoTicketDAO.update(lottoTicket);
                for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
                    lottoTicketNumberDAO.delete(lottoTicketNumber);
                }
                lottoTicketNumbers.clear();
            } else {
                // A new ticket takes the game currently selected in the application object.
                lottoTicket.setGame(lottoPomocnik.getLottoGameDAO().select(lottoPomocnik.getSelectedGame()));
                lottoTicketDAO.insert(lottoTicket);
            }

            for (Integer id : selectedNumbersId) {
                LottoTicketNumber lottoTicketNumber = new LottoTicketNumber();
                lottoTicketNumber.setTicket(lottoTicket);
                // Maps each selected cell id back to its number, from n1 as 1 to n24 as 24.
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
                    default:
                        break;
                }
                lottoTicketNumbers.add(lottoTicketNumber);
            }
            // All twelve rows are written in one call. The activity then closes and returns to the
            // caller.
            lottoTicketNumberDAO.insert(lottoTicketNumbers);
            Toast.makeText(this, "Zapisano kupon", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, "Nie wybrano 12 liczb", Toast.LENGTH_LONG).show();
        }
    }
}
