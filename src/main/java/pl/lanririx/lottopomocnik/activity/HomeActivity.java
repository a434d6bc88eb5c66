/*
 * Home screen that shows the latest drawn numbers for six games, read through DAOs held by the
 * application object, and offers buttons to other screens, a help walkthrough and an exit
 * confirmation. onCreate gathers the result TextViews from layout children into one list per game,
 * in display order. onResume then looks up each game's latest draw and writes its numbers into
 * those lists by index, so each list's size must match the loop bounds in onResume. On first
 * launch a one-slide help runs and a "help" flag is saved to shared preferences. Pressing back
 * shows the exit dialog, and only its positive button finishes the activity.
 */
package pl.lanririx.lottopomocnik.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.ArrayList;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.dao.LottoDrawnNumberDAO;
import pl.lanririx.lottopomocnik.demo.HelpSlide;
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.util.DateParser;

public class HomeActivity extends AppCompatActivity {

    /**
     * Application object shared with other screens; it supplies the DAOs, shared preferences, the
     * click animation and the selected-option value.
     */
    private LottoPomocnik lottoPomocnik;
    private LottoDrawDAO lottoDrawDAO;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private ScrollView scroll;
    private LinearLayout lottoPlusResultsLayout;

    private TextView lottoDrawDate, ekstraDrawDate, multiDrawDate, miniDrawDate, kaskadaDrawDate;
    /**
     * Each list holds one game's number views in display order; onResume addresses them by index,
     * so the order built in onCreate matters.
     */
    private List<TextView> resultsLottoText, resultsLottoPlusText, resultsEkstraText, resultsMultiText, resultsMiniText, resultsKaskadaText;

    private boolean notify;
    private UserHelp userHelp;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home); // Załadowanie layoutu
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar); // Uchwyt do paska na górze i pobranie layoutu (plik .xml)
        setSupportActionBar(toolbar); // Ustawienie layoutu jako paska w aktywności

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();

        scroll = (ScrollView) findViewById(R.id.scroll); // Uchwyt do ScrollView

        LinearLayout lottoResultLayout = (LinearLayout) findViewById(R.id.lottoResults);
        lottoPlusResultsLayout = (LinearLayout) findViewById(R.id.lottoPlusResults);
        LinearLayout ekstraResultsLayout = (LinearLayout) findViewById(R.id.ekstraPensjaResults);
        LinearLayout multiResultLayout1 = (LinearLayout) findViewById(R.id.multiResults1);
        LinearLayout multiResultLayout2 = (LinearLayout) findViewById(R.id.multiResults2);
        LinearLayout multiResultLayout3 = (LinearLayout) findViewById(R.id.multiResults3);
        LinearLayout miniResultsLayout = (LinearLayout) findViewById(R.id.miniResults);
        LinearLayout kaskadaResults1 = (LinearLayout) findViewById(R.id.kaskadaResults1);
        LinearLayout kaskadaResults2 = (LinearLayout) findViewById(R.id.kaskadaResults2);

        lottoDrawDate = (TextView) findViewById(R.id.lottoDrawDate);
        ekstraDrawDate = (TextView) findViewById(R.id.ekstraDrawDate);
        multiDrawDate = (TextView) findViewById(R.id.multiDrawDate);
        miniDrawDate = (TextView) findViewById(R.id.miniDrawDate);
        kaskadaDrawDate = (TextView) findViewById(R.id.kaskadaDrawDate);

        resultsLottoText = new ArrayList<>();
        resultsLottoPlusText = new ArrayList<>();
        resultsEkstraText = new ArrayList<>();
        resultsMultiText = new ArrayList<>();
        resultsMiniText = new ArrayList<>();
        resultsKaskadaText = new ArrayList<>();

        // Child 0 of the Lotto and Lotto Plus rows is skipped, and children 1 to 6 give six number
        // views per row.
        for(int i = 1; i < 7; i++) {
            resultsLottoText.add((TextView) lottoResultLayout.getChildAt(i));
            resultsLottoPlusText.add((TextView) lottoPlusResultsLayout.getChildAt(i));
        }

        // For Ekstra, children 1 to 7 except 6 give six views: children 1 to 5 become list slots 0
        // to 4, and child 7 becomes slot 5, which onResume fills with the extra number.
        for(int i = 1; i < 8; i++) {
            if(i!=6) resultsEkstraText.add((TextView) ekstraResultsLayout.getChildAt(i));
        }

        // The first Multi row skips child 0 and adds children 1 to 6, while the next two rows add
        // all seven children from index 0, so 6 + 7 + 7 = 20 views, matching the 20-number loop in
        // onResume.
        for(int i = 1; i < 7; i++) {
            resultsMultiText.add((TextView) multiResultLayout1.getChildAt(i));
        }

        for(int i = 0; i < 7; i++) {
            resultsMultiText.add((TextView) multiResultLayout2.getChildAt(i));
        }

        for(int i = 0; i < 7; i++) {
            resultsMultiText.add((TextView) multiResultLayout3.getChildAt(i));
        }

        // Mini gets five views, from children 1 to 5.
        for(int i = 1; i < 6; i++) {
            resultsMiniText.add((TextView) miniResultsLayout.getChildAt(i));
        }

        // Kaskada takes children 1 to 6 of the first row and children 0 to 5 of the second, 12
        // views in total, matching onResume's loop of 12.
        for(int i = 1; i < 7; i++) {
            resultsKaskadaText.add((TextView) kaskadaResults1.getChildAt(i));
        }

        for(int i = 0; i < 6; i++) {
            resultsKaskadaText.add((TextView) kaskadaResults2.getChildAt(i));
        }
        
        /* Obsługa pierwszego uruchomienia aplikacji */

        // Pobranie informacji czy funkcja pomocy była wcześniej uruchamiana
        if(!lottoPomocnik.getSharedPreferences().getBoolean("help", false)) {
            UserHelp userHelpFirst = new UserHelp(this); // Utworzenie funkcji pomocy

            // Dodanie slajdów
            userHelpFirst.addSlide(new HelpSlide(new Target() {

                // Computed when the help asks for it, after layout, so the toolbar has real sizes:
                // the point is the toolbar's right edge at half its height, e.g. width 1080 and
                // height 112 give (1080, 56).
                @Override
                public Point getPoint() {
                    int x = toolbar.getWidth(); // pobranie szerokości paska aplikacji
                    int y = toolbar.getHeight()/2; // pobranie wysokości paska i podzielenie przez 2 (bo opis ma pojawić się na środku)
                    return new Point(x, y); // zwrócenie punktu z parametrami x i y
                }
            }, getString(R.string.demo_home_help_text))); // Dodanie tekstu opisowego

            userHelpFirst.start(); // uruchomienie pomocy

            // Zapisanie informacji że pomoc była uruchamiania (do preferencji)
            SharedPreferences.Editor editor = lottoPomocnik.getSharedPreferences().edit();
            editor.putBoolean("help", true);
            editor.commit();
        }

        /* Tworzenie funkcji Pomocy */
        userHelp = new UserHelp(this);
        // Slides pass in the order they are added; the two trailing constants set where the text
        // is placed, and slides without them use the other HelpSlide constructor.
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.generatorButton, this), getString(R.string.demo_home_1_text), ShowcaseView.UNDEFINED, ShowcaseView.LEFT_OF_SHOWCASE));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.statsButton, this), getString(R.string.demo_home_2_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.ticketsButton, this), getString(R.string.demo_home_3_text), ShowcaseView.ABOVE_SHOWCASE, ShowcaseView.UNDEFINED));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.prizesButton, this), getString(R.string.demo_home_4_text), ShowcaseView.ABOVE_SHOWCASE, ShowcaseView.UNDEFINED));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.resultsButton, this), getString(R.string.demo_home_5_text)));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.lottoResults, this), getString(R.string.demo_home_6_text)));
        userHelp.stop();

        /* Tworzenie okna dialogowego potwierdzającego wyjście z aplikacji */
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Czy na pewno chcesz wyjść z aplikacji Lotto Pomocnik?");
        // Cancels the dialog, then finishes the activity; because onBackPressed is overridden,
        // this is the back-button route out of the home screen.
        builder.setPositiveButton("Tak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                finish();
            }
        });
        builder.setNegativeButton("Nie", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.cancel();
            }
        });
        // Built once and reused on every back press; onDestroy dismisses it.
        alertDialog = builder.create();

        // Without the "notify" extra the default is false; when it is set, UserActivityService is
        // started with a "name" extra describing this start.
        notify = getIntent().getBooleanExtra("notify",false);
        if(notify) {
            startService(new Intent(this, UserActivityService.class)
                    .putExtra("name", "start aplikacji notyfikacja"));
        }
    }

    @Override
    // Stworzenie menu
    public boolean onCreateOptionsMenu(Menu menu) {
        // Pobranie i Inflate'owanie (zbudowanie) pliku main_menu.xml jako paska menu
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Pobranie informacji o ostatnich losowaniach
        LottoDraw lottoDraw = lottoDrawDAO.selectLastByGame(1); // Pobranie informacji o ostatnim losowaniu Lotto (id = 1)
        // Lotto Plus is looked up by game 2 and the date of the latest Lotto draw, so it shows
        // only results from that same draw; without a Lotto draw it is null and its row is hidden.
        LottoDraw lottoPlusDraw = lottoDraw != null ? lottoDrawDAO.selectByGameDate(2, lottoDraw.getDate()) : null;
        // The remaining games are fetched by game ids 3 to 6; any of them may be null, and then
        // its row keeps whatever text it already had.
        LottoDraw ekstraDraw = lottoDrawDAO.selectLastByGame(3);
        LottoDraw multiDraw = lottoDrawDAO.selectLastByGame(4);
        LottoDraw miniDraw = lottoDrawDAO.selectLastByGame(5);
        LottoDraw kaskadaDraw = lottoDrawDAO.selectLastByGame(6);

        if(lottoDraw != null) {
            // Ustawienie daty losowania
            lottoDrawDate.setText(DateParser.getTextDateTimeView(lottoDraw.getDate()));

            List<LottoDrawnNumber> lottoNumbers = lottoDrawnNumberDAO.selectByDraw(lottoDraw.getIdDraw());
            // Assumes the draw has at least six stored numbers, taken in the order the DAO returns
            // them.
            for(int i = 0; i < 6; i++) {
                resultsLottoText.get(i).setText(String.valueOf(lottoNumbers.get(i).getNumber()));
            }
        }

        if(lottoPlusDraw != null) {
            List<LottoDrawnNumber> lottoPlusNumbers = lottoDrawnNumberDAO.selectByDraw(lottoPlusDraw.getIdDraw());
            for(int i = 0; i < 6; i++) {
                resultsLottoPlusText.get(i).setText(String.valueOf(lottoPlusNumbers.get(i).getNumber()));
            }
            // Visibility is set in both branches on every resume, so a row shown earlier hides
            // again when no matching Lotto Plus draw is found.
            lottoPlusResultsLayout.setVisibility(View.VISIBLE);
        } else {
            lottoPlusResultsLayout.setVisibility(View.GONE);
        }

        if(ekstraDraw != null) {
            ekstraDrawDate.setText(DateParser.getTextDateTimeView(ekstraDraw.getDate()));

            List<LottoDrawnNumber> ekstraNumbers = lottoDrawnNumberDAO.selectByDraw(ekstraDraw.getIdDraw());
            // The first number flagged extra goes into slot 5 and is removed, so the next loop
            // fills slots 0 to 4 with the others; e.g. [3, 2 extra, 10, 15, 20, 30] puts 2 in slot
            // 5 and 3, 10, 15, 20, 30 in slots 0 to 4. If none is flagged, the first five are
            // shown and slot 5 is left unchanged.
            for(int i = 0; i < 6; i++) {
                if(ekstraNumbers.get(i).getExtra()) {
                    resultsEkstraText.get(5).setText(String.valueOf(ekstraNumbers.get(i).getNumber()));
                    ekstraNumbers.remove(i);
                    break;
                }
            }
            for(int i = 0; i < 5; i++) {
                resultsEkstraText.get(i).setText(String.valueOf(ekstraNumbers.get(i).getNumber()));
            }
        }

        if(multiDraw != null) {
            multiDrawDate.setText(DateParser.getTextDateTimeView(multiDraw.getDate()));

            List<LottoDrawnNumber> multiNumbers = lottoDrawnNumberDAO.selectByDraw(multiDraw.getIdDraw());
            // All 20 numbers are written; extra-flagged ones get the purple ball and the rest the
            // white one. Both branches set a background because the same views are reused on every
            // resume.
            for(int i = 0; i < 20; i++) {
                resultsMultiText.get(i).setText(String.valueOf(multiNumbers.get(i).getNumber()));
                if(!multiNumbers.get(i).getExtra()) {
                    resultsMultiText.get(i).setBackgroundResource(R.drawable.ball_white);
                } else {
                    resultsMultiText.get(i).setBackgroundResource(R.drawable.ball_purple);
                }
            }
        }

        if(miniDraw != null) {
            miniDrawDate.setText(DateParser.getTextDateTimeView(miniDraw.getDate()));

            List<LottoDrawnNumber> miniNumbers = lottoDrawnNumberDAO.selectByDraw(miniDraw.getIdDraw());
            // Mini shows five numbers.
            for(int i = 0; i < 5; i++) {
                resultsMiniText.get(i).setText(String.valueOf(miniNumbers.get(i).getNumber()));
            }
        }

        if(kaskadaDraw != null) {
            kaskadaDrawDate.setText(DateParser.getTextDateTimeView(kaskadaDraw.getDate()));

            List<LottoDrawnNumber> kaskadaNumbers = lottoDrawnNumberDAO.selectByDraw(kaskadaDraw.getIdDraw());
            // Kaskada shows 12 numbers across its two rows.
            for(int i = 0; i < 12; i++) {
                resultsKaskadaText.get(i).setText(String.valueOf(kaskadaNumbers.get(i).getNumber()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the exit dialog if it is still open when the activity is destroyed, so its
        // window does not outlive the activity.
        if(alertDialog != null) alertDialog.dismiss();
    }

    @Override
    // Wybrano opcję w pasku menu
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here, and every item is still passed to the superclass.
        switch (item.getItemId()) {
            case R.id.help: // Wybrano przycisk Pomocy
                // Scrolls back to the top before the walkthrough starts.
                scroll.smoothScrollTo(0, 0); // Przejście do początku ScrollView
                userHelp.start(); // Uruchomienie funkcji pomocy
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never closes the screen directly; the user has to confirm
        // in the dialog.
        alertDialog.show();
    }

    /**
     * Plays the click animation, stores the chosen option in the application object (0 generator,
     * 1 stats, 2 results, 3 prizes, 4 tickets) and opens the matching screen. Tickets opens
     * TicketsActivity, and every other case opens GamesListActivity. An unknown view id falls back
     * to option 0.
     */
    public void menuClick(View view) {
        view.startAnimation(lottoPomocnik.getClickAnimation());
        Intent intent;
        switch (view.getId()) {
            case R.id.statsButton:
                lottoPomocnik.setSelectedOption(1);
                intent = new Intent(HomeActivity.this, GamesListActivity.class);
                break;
            case R.id.generatorButton:
                lottoPomocnik.setSelectedOption(0);
                intent = new Intent(HomeActivity.this, GamesListActivity.class);
                break;
            case R.id.resultsButton:
                lottoPomocnik.setSelectedOption(2);
                intent = new Intent(HomeActivity.this, GamesListActivity.class);
                break;
            case R.id.prizesButton:
                lottoPomocnik.setSelectedOption(3);
                intent = new Intent(HomeActivity.this, GamesListActivity.class);
                break;
            case R.id.ticketsButton:
                lottoPomocnik.setSelectedOption(4);
                intent = new Intent(HomeActivity.this, TicketsActivity.class);
                break;
            default:
                lottoPomocnik.setSelectedOption(0);
                intent = new Intent(HomeActivity.this, GamesListActivity.class);
                break;
        }
        startActivity(intent);
    }
}
