/*
 * Lets the user choose five of 42 numbers and a draw date for a Mini Lotto ticket and then stores
 * it. onCreate gathers the six rows of seven number views into numbersTextList. It then either
 * loads an existing ticket (idTicket extra other than 0) and marks its numbers, or starts a new
 * ticket dated now. numberClick toggles view ids in selectedNumbersId, dateClick and onDateSet
 * change the date, and saveClick converts the ids back to numbers before writing the ticket and
 * its number rows. The chosen date and selection are carried across recreation by
 * onSaveInstanceState and onRestoreInstanceState.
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
 * Activity wher user can add or edit ticket for Mini Lotto
 */
public class TicketMiniActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {



    private LottoPomocnik lottoPomocnik;

    private LottoTicketDAO lottoTicketDAO;
    private LottoTicketNumberDAO lottoTicketNumberDAO;



    /**
     * Holds the loaded ticket or a new unsaved one; saveClick uses a null getIdTicket() to choose
     * insert over update.
     */
    private LottoTicket lottoTicket;

    private UserHelp userHelp;

    /**
     * In edit mode this starts with the stored number rows. saveClick deletes those rows, clears
     * the list and refills it with the new selection, so it ends up holding exactly the rows that
     * were inserted.
     */
    private List<LottoTicketNumber> lottoTicketNumbers;

    /**
     * List for all TextView which are buttons to pick numbers
     */
    private List<TextView> numbersTextList;

    /**
     * List of IDs of selected numbers in {@link #numbersTextList}
     */
    private List<Integer> selectedNumbersId;
    /**
     * Keeps the draw time fixed at 21:40:00.000, so onDateSet only has to replace year, month and
     * day.
     */
    private Calendar calendar;
    private Date dateDraw;


    private ScrollView scroll;
    private TextView dateDrawText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_mini);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoTicketDAO=lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO=lottoPomocnik.getLottoTicketNumberDAO();

        scroll=(ScrollView) findViewById(R.id.scroll);
        calendar = Calendar.getInstance();
        dateDrawText=(TextView)findViewById(R.id.drawDate);


        LinearLayout numbers1=(LinearLayout) findViewById(R.id.numbers1);
        LinearLayout numbers2=(LinearLayout) findViewById(R.id.numbers2);
        LinearLayout numbers3=(LinearLayout) findViewById(R.id.numbers3);
        LinearLayout numbers4=(LinearLayout) findViewById(R.id.numbers4);
        LinearLayout numbers5=(LinearLayout) findViewById(R.id.numbers5);
        LinearLayout numbers6=(LinearLayout) findViewById(R.id.numbers6);


        // Index = row * 7 + column, which makes index n - 1 the view for number n. For example,
        // number 15 is index 14, the first child of numbers3; the edit-mode loop below relies on
        // this.
        TextView[] numbersText= new TextView[42];
        for(int i=0;i<7;i++){
            numbersText[i]=(TextView) numbers1.getChildAt(i);
            numbersText[i+7]=(TextView)numbers2.getChildAt(i);
            numbersText[i+14]=(TextView)numbers3.getChildAt(i);
            numbersText[i+21]=(TextView)numbers4.getChildAt(i);
            numbersText[i+28]=(TextView)numbers5.getChildAt(i);
            numbersText[i+35]=(TextView)numbers6.getChildAt(i);
        }

        // Arrays.asList gives a fixed-size list over the array; it is only read, by index and by
        // iteration.
        numbersTextList= Arrays.asList(numbersText);
        selectedNumbersId=new ArrayList<>();

        int idTicket=getIntent().getIntExtra("idTicket",0);
        // 0, also the default when the extra is missing, means a new ticket; any other value loads
        // that ticket for editing.
        if(idTicket!=0) {

            lottoTicket = lottoTicketDAO.select(idTicket);
            dateDraw=lottoTicket.getDate();
            dateDrawText.setText(DateParser.getTextDate(dateDraw));

            lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(idTicket);

            for(LottoTicketNumber lottoTicketNumber: lottoTicketNumbers){
                TextView numberText=numbersTextList.get(lottoTicketNumber.getNumber() - 1);
                numberText.setBackgroundResource(R.drawable.bg_ticket_selected);
                // The selection stores view ids, not numbers, matching what numberClick adds and
                // what saveClick decodes.
                selectedNumbersId.add(numberText.getId());
            }
        }
        else {
            lottoTicketNumbers=new ArrayList<>();
            dateDraw=new Date();
            dateDrawText.setText(DateParser.getTextDate(dateDraw));

            lottoTicket=new LottoTicket();
            // Tickets created here are never plus.
            lottoTicket.setPlus(false);
        }
        // Both branches continue here, so a loaded date and today's date alike are normalised to
        // 21:40 with seconds and milliseconds cleared.
        calendar.setTime(dateDraw);
        calendar.set(Calendar.HOUR_OF_DAY,21);
        calendar.set(Calendar.MINUTE,40);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        dateDraw=calendar.getTime();


        // The three help slides are registered here and stopped straight away; they run only when
        // the help menu item calls start().
        userHelp=new UserHelp(this);
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox, this), getString(R.string.demo_ticket_1_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.ticket, this), getString(R.string.demo_ticket_2_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.saveButton, this), getString(R.string.demo_ticket_3_text)));
        userHelp.stop();

        startService(new Intent(this,UserActivityService.class).putExtra("name","tworzenie kuponu mini lotto"));


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the date as epoch milliseconds. The cast works because selectedNumbersId is always
        // an ArrayList, either created in onCreate or taken from a bundle.
        outState.putLong("dateDraw", dateDraw.getTime());
        outState.putIntegerArrayList("selectedNumbers", (ArrayList) selectedNumbersId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so dateDraw already exists and is updated in place; calendar
        // is then resynced so a later onDateSet keeps the saved time of day.
        dateDraw.setTime(savedInstanceState.getLong("dateDraw"));
        calendar.setTime(dateDraw);
        selectedNumbersId = savedInstanceState.getIntegerArrayList("selectedNumbers");
        dateDrawText.setText(DateParser.getTextDate(dateDraw));
        if (selectedNumbersId != null) {
            // Redraws every number view from the restored ids: selected views get the ticket
            // background and all others have it cleared to 0.
            for (TextView textView : numbersTextList) {
                if (selectedNumbersId.contains(textView.getId()))
                    textView.setBackgroundResource(R.drawable.bg_ticket_selected);
                else
                    textView.setBackgroundResource(0);

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.help:
                // Scrolls to the top first, so the views the slides point at are on screen.
                scroll.smoothScrollTo(0,0);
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
        // Only the date fields change; the 21:40 time set earlier in calendar is kept. For
        // example, picking 5 March gives 5 March 21:40.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dateDraw = calendar.getTime();
        dateDrawText.setText(DateParser.getTextDate(dateDraw));
    }


    public void dateClick(View view){
        // The picker opens on calendar's current date, so it reflects the loaded ticket, the last
        // pick or the restored state.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }
    /**
     * Method executed on number button (on ticket) click.
     * Adds number to selected numbers list or removes it if already selected.
     * Change background color of clicked number.
     * @param view clicked number
     */
    public void numberClick(View view) {


        // At most five numbers can be selected; when five are already chosen, a further unselected
        // number is rejected with a toast, while selected ones can still be cleared.
        if (!selectedNumbersId.contains(view.getId())) {
            if (selectedNumbersId.size() < 5) {
                view.setBackgroundResource(R.drawable.bg_ticket_selected);
                selectedNumbersId.add(view.getId());
            } else
                Toast.makeText(this, "Już wybrano 5 liczb", Toast.LENGTH_LONG).show();

        } else {
            view.setBackgroundResource(0);
            // The Integer cast selects remove(Object), so the id itself is removed instead of
            // being treated as a list index.
            selectedNumbersId.remove((Integer) view.getId());
        }
    }

    public void saveClick(View view){
        // Saving is allowed only with exactly five numbers; otherwise nothing is written and the
        // screen stays open.
        if(selectedNumbersId.size()==5) {
            lottoTicket.setDate(dateDraw);
            // Every save, whether a new ticket or an edit, resets status to 0.
            lottoTicket.setStatus(0);
            // For an existing ticket, its old number rows are deleted and replaced instead of
            // being compared with the new selection.
            if(lottoTicket.getIdTicket()!=null){
                lottoTicketDAO.update(lottoTicket);
                for(LottoTicketNumber lottoTicketNumber : lottoTicketNumbers)
                    lottoTicketNumberDAO.delete(lottoTicketNumber);
                lottoTicketNumbers.clear();
            }
            else{
                // A new ticket is tied to the game currently selected in the application before it
                // is inserted.
                lottoTicket.setGame(lottoPomocnik.getLottoGameDAO().select(lottoPomocnik.getSelectedGame()));
                lottoTicketDAO.insert(lottoTicket);
            }

            // Rows are created in the order the numbers were clicked, not in numeric order.
            for(Integer id: selectedNumbersId){
                LottoTicketNumber lottoTicketNumber=new LottoTicketNumber();
                lottoTicketNumber.setTicket(lottoTicket);
                // Turns each stored view id back into its number: id n1 gives 1, up to n42 which
                // gives 42.
                switch (id){
                    case R.id.n1: lottoTicketNumber.setNumber(1); break;
                    case R.id.n2: lottoTicketNumber.setNumber(2); break;
                    case R.id.n3: lottoTicketNumber.setNumber(3); break;
                    case R.id.n4: lottoTicketNumber.setNumber(4); break;
                    case R.id.n5: lottoTicketNumber.setNumber(5); break;
                    case R.id.n6: lottoTicketNumber.setNumber(6); break;
                    case R.id.n7: lottoTicketNumber.setNumber(7); break;
                    case R.id.n8: lottoTicketNumber.setNumber(8); break;
                    case R.id.n9: lottoTicketNumber.setNumber(9); break;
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
                }
                lottoTicketNumbers.add(lottoTicketNumber);
            }

            // All number rows are written in a single DAO call after the ticket itself has been
            // inserted or updated, and the screen then closes.
            lottoTicketNumberDAO.insert(lottoTicketNumbers);
            Toast.makeText(this,"Zapisano kupon",Toast.LENGTH_LONG).show();
            finish();
        }
        else
            Toast.makeText(this,"Nie wybrano 5 liczb",Toast.LENGTH_LONG).show();
    }
    
}
