package pl.lanririx.lottopomocnik.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.billing.BillingAlert;
import pl.lanririx.lottopomocnik.billing.GooglePlayException;
import pl.lanririx.lottopomocnik.billing.IabHelper;
import pl.lanririx.lottopomocnik.billing.PayClient;
import pl.lanririx.lottopomocnik.billing.PayHelper;
import pl.lanririx.lottopomocnik.billing.Purchase;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.dao.LottoDrawnNumberDAO;
import pl.lanririx.lottopomocnik.demo.HelpSlide;
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.statsmodel.DayWeekNumber;
import pl.lanririx.lottopomocnik.util.ChecksumGen;
import pl.lanririx.lottopomocnik.util.DateParser;

/**
 * Ile razy każda liczba wybranej gry padła w poszczególne dni tygodnia w zakresie dat ("extra":
 * tylko liczby dodatkowe). Wszystkie gry poza Kaskadą wymagają subskrypcji, jak w
 * BestNumbersActivity.
 */
public class DayWeekNumbersActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, PayClient
{
    private LottoPomocnik lottoPomocnik;
    private LottoDrawDAO lottoDrawDAO;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private ScrollView scroll;

    private Date dateFrom;
    private Date dateTo;

    private int editDate;
    private Calendar calendarFrom;
    private Calendar calendarTo;
    private TextView dateFromText;
    private TextView dateToText;

    private TableLayout statsTable;
    private TableRow headRow;
    private List<DayWeekNumber> dayWeekNumberList;
    private boolean extraStat;

    private BillingAlert billingAlert;
    private PayHelper payHelper;
    private List<String> subscribeList;
    private List<String> developerPayloadList;
    private String payGame;
    private String payName;

    private UserHelp userHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_week_numbers);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
        LottoDraw lastDraw = lottoDrawDAO.selectLastByGame(lottoPomocnik.getSelectedGame());

        scroll = (ScrollView) findViewById(R.id.scroll);

        // domyślnie 30 dni do ostatniego losowania, jak w BestNumbersActivity
        calendarFrom = Calendar.getInstance();
        calendarTo = Calendar.getInstance();
        calendarFrom.setTime(new Date(lastDraw.getDate().getTime() - (1000L * 60 * 60 * 24 * 30)));
        calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
        calendarFrom.set(Calendar.MINUTE, 0);
        calendarFrom.set(Calendar.SECOND, 0);
        calendarFrom.set(Calendar.MILLISECOND, 0);
        calendarTo.setTime(lastDraw.getDate());
        calendarTo.set(Calendar.HOUR_OF_DAY, 23);
        calendarTo.set(Calendar.MINUTE, 59);
        calendarTo.set(Calendar.SECOND, 59);
        calendarTo.set(Calendar.MILLISECOND, 0);
        dateFrom = calendarFrom.getTime();
        dateTo = calendarTo.getTime();
        dateFromText = (TextView) findViewById(R.id.dateFrom);
        dateToText = (TextView) findViewById(R.id.dateTo);
        dateFromText.setText(DateParser.getTextDate(dateFrom));
        dateToText.setText(DateParser.getTextDate(dateTo));

        statsTable = (TableLayout) findViewById(R.id.statsTable);
        headRow = (TableRow) findViewById(R.id.headRow);
        statsTable.setVisibility(TableLayout.GONE);

        extraStat = getIntent().getBooleanExtra("extra", false);

        billingAlert = new BillingAlert(this);
        subscribeList = new ArrayList<>();
        developerPayloadList = new ArrayList<>();
        // ceny i subskrypcje jak w BestNumbersActivity; Kaskada (6) jest bezpłatna
        switch (lottoPomocnik.getSelectedGame())
        {
            case 3:
                setBilling("Ekstra Pensja", "ekstra", "2,49 zł", "5,49 zł", "11,99 zł", "17,99 zł");
                break;
            case 4:
                setBilling("Multi Multi", "multi", "2,99 zł", "6,99 zł", "15,99 zł", "24,99 zł");
                break;
            case 5:
                setBilling("Mini Lotto", "mini", "2,49 zł", "5,49 zł", "11,99 zł", "17,99 zł");
                break;
            case 6:
                break;
            default:
                setBilling("Lotto i Lotto Plus", "lotto", "3,99 zł", "8,99 zł", "19,99 zł", "29,99 zł");
                break;
        }
        payHelper = new PayHelper(this, lottoPomocnik.getAppKey(), this, null, subscribeList);

        userHelp = new UserHelp(this);
        userHelp.addSlide(new HelpSlide(Target.NONE, getString(R.string.demo_stat_desc_day_week_numbers_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox1, this), getString(R.string.demo_stat_1_1_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.dateBox2, this), getString(R.string.demo_stat_2_1_text), -1, 0));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.statsButton, this), getString(R.string.demo_stat_3_text)));
        userHelp.stop();

        startService(new Intent(this, UserActivityService.class).putExtra("name", "statystyka dni tygodnia "+lottoPomocnik.getSelectedGame()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(payHelper != null)
        {
            try
            {
                payHelper.dispose();

            } catch (IabHelper.IabAsyncInProgressException e) {}
        }
        payHelper = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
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

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(!payHelper.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
    {
        if(editDate == 0)
        {
            calendarFrom.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            dateFrom = calendarFrom.getTime();
            dateFromText.setText(DateParser.getTextDate(dateFrom));
        }
        else
        {
            calendarTo.set(year, monthOfYear, dayOfMonth, 23, 59, 59);
            dateTo = calendarTo.getTime();
            dateToText.setText(DateParser.getTextDate(dateTo));
        }
    }

    @Override
    public void onPurchaseSuccess(Purchase purchase)
    {
        if(developerPayloadList.contains(purchase.getDeveloperPayload()) && purchase.getItemType().equals("subs"))
        {
            developerPayloadList.remove(purchase.getDeveloperPayload());
            Toast.makeText(this, "Dostęp do statystyk " + payGame + " aktywny", Toast.LENGTH_LONG).show();
            startService(new Intent(this, UserActivityService.class).putExtra("name", "pay statystyki " + payName));
            startStat();
        }
        else
            Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPurchaseFailure(Purchase purchase)
    {
        Toast.makeText(this, "Wystąpił problem przy zakupie dostępu, spróbuj ponownie", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onConsumeSuccess(Purchase purchase)
    {

    }

    @Override
    public void onConsumeFailure(Purchase purchase)
    {

    }

    public void dateFromClick(View v)
    {
        editDate = 0;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendarFrom.get(Calendar.YEAR), calendarFrom.get(Calendar.MONTH), calendarFrom.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void dateToClick(View v)
    {
        editDate = 1;
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH), calendarTo.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void statClick(View v)
    {
        v.startAnimation(lottoPomocnik.getClickAnimation());
        if(dateFrom.before(dateTo))
        {
            if(lottoDrawDAO.selectCountByGameDate(lottoPomocnik.getSelectedGame(), dateFrom, dateTo) > 0)
            {
                // game 6 statistics are free
                if(lottoPomocnik.getSelectedGame() != 6)
                {
                    try
                    {
                        if (payHelper.checkPurchase(subscribeList))
                            startStat();
                        else
                            billingAlert.show();

                    } catch (GooglePlayException e)
                    {
                        Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG).show();
                    }
                }
                else
                    startStat();
            }
            else
                Toast.makeText(this, "Brak wyników dla tego zakresu dat", Toast.LENGTH_LONG).show();
        }
        else
            Toast.makeText(this, "Nieprawidłowy zakres dat", Toast.LENGTH_LONG).show();
    }

    public void alertButtonClick(View v)
    {
        v.startAnimation(lottoPomocnik.getClickAnimation());
        String developerPayload = ChecksumGen.getSHA256(lottoPomocnik.getSharedPreferences().getString("imei", "") + new Date().getTime());
        try
        {
            switch (v.getId())
            {
                case R.id.btn1:
                    payHelper.purchaseSubscribe(this, subscribeList.get(0), 1002, developerPayload);
                    break;
                case R.id.btn2:
                    payHelper.purchaseSubscribe(this, subscribeList.get(1), 1002, developerPayload);
                    break;
                case R.id.btn3:
                    payHelper.purchaseSubscribe(this, subscribeList.get(2), 1002, developerPayload);
                    break;
                case R.id.btn4:
                    payHelper.purchaseSubscribe(this, subscribeList.get(3), 1002, developerPayload);
                    break;
            }
            developerPayloadList.add(developerPayload);

        } catch (IabHelper.IabAsyncInProgressException e)
        {
            Toast.makeText(this, "Brak połączenia z Google Play, sprawdź połączenie z internetem.", Toast.LENGTH_LONG).show();
        }
        billingAlert.cancel();
    }

    private void startStat()
    {
        // wybór zapytania jak w BestNumbersActivity.startStat: gra 3 zawsze z flagą extra
        if(!extraStat && lottoPomocnik.getSelectedGame() != 3)
            dayWeekNumberList = lottoDrawnNumberDAO.selectDayWeekNumberCount(lottoPomocnik.getSelectedGame(), dateFrom, dateTo);
        else
            dayWeekNumberList = lottoDrawnNumberDAO.selectDayWeekNumberCount(lottoPomocnik.getSelectedGame(), dateFrom, dateTo, extraStat);

        if(dayWeekNumberList.size() > 0)
            buildResultTable();
        else
            Toast.makeText(this, "Brak wyników dla tego zakresu dat", Toast.LENGTH_LONG).show();
    }

    private void buildResultTable()
    {
        statsTable.setVisibility(TableLayout.GONE);
        statsTable.removeAllViewsInLayout();
        statsTable.addView(headRow);

        LayoutInflater inflater = getLayoutInflater();
        TextView numberText;
        TextView dayText;
        TextView countText;
        View tableRow;
        for(DayWeekNumber dayWeekNumber : dayWeekNumberList)
        {
            tableRow = inflater.inflate(R.layout.stat_day_week_number_row, null);
            numberText = (TextView) tableRow.findViewById(R.id.number);
            dayText = (TextView) tableRow.findViewById(R.id.day);
            countText = (TextView) tableRow.findViewById(R.id.count);
            countText.setText(String.valueOf(dayWeekNumber.getCount()));
            dayText.setText(String.valueOf(dayWeekNumber.getDay()));
            numberText.setText(String.valueOf(dayWeekNumber.getNumber()));
            switch (lottoPomocnik.getSelectedGame())
            {
                case 2:
                    numberText.setBackgroundResource(R.drawable.ball_blue);
                    break;
                case 3:
                case 6:
                    numberText.setBackgroundResource(R.drawable.ball_green);
                    break;
                case 4:
                    numberText.setBackgroundResource(R.drawable.ball_purple);
                    break;
                default:
                    numberText.setBackgroundResource(R.drawable.ball_yellow);
                    break;
            }
            statsTable.addView(tableRow);
        }
        statsTable.setVisibility(TableLayout.VISIBLE);
    }

    // tytuł, ceny i identyfikatory subskrypcji gry (kolejność btn1..btn4 = 7, 30, 90, 180 dni)
    private void setBilling(String game, String sku, String price7, String price30, String price90, String price180)
    {
        payGame = game;
        payName = lottoPomocnik.getSelectedGame() == 2 ? "lotto plus" : sku;
        View alertView = billingAlert.getAlertView();
        ((TextView) alertView.findViewById(R.id.payTitle)).setText("Statystyki " + game);
        ((Button) alertView.findViewById(R.id.btn1)).setText("Dostęp na 7 dni - " + price7);
        ((Button) alertView.findViewById(R.id.btn2)).setText("Dostęp na 1 miesiąc - " + price30);
        ((Button) alertView.findViewById(R.id.btn3)).setText("Dostęp na 3 miesiące - " + price90);
        ((Button) alertView.findViewById(R.id.btn4)).setText("Dostęp na pół roku - " + price180);
        subscribeList.add("pl.lanririx.lottopomocnik.stats" + sku + "7");
        subscribeList.add("pl.lanririx.lottopomocnik.stats" + sku + "30");
        subscribeList.add("pl.lanririx.lottopomocnik.stats" + sku + "90");
        subscribeList.add("pl.lanririx.lottopomocnik.stats" + sku + "180");
    }
}
