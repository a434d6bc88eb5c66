/*
 * Shows the games available for the option picked on the home screen and opens that option's
 * screen for the tapped game. onCreate reads the option from the application object to choose
 * which game query fills the list. onItemClick reads it again to choose the target screen, and
 * stores the tapped game in the application object before that screen starts.
 */
package pl.lanririx.lottopomocnik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.adapter.GamesListAdapter;
import pl.lanririx.lottopomocnik.entity.LottoGame;

/**
 * Lista gier dla opcji wybranej na ekranie głównym (0 generator, 1 statystyki, 2 wyniki,
 * 3 wygrane, 4 kupony). Wybranie gry otwiera ekran tej opcji dla wybranej gry.
 */
public class GamesListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private LottoPomocnik lottoPomocnik;
    /**
     * The same list is handed to the adapter, so a click position indexes it directly.
     */
    private List<LottoGame> gamesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();

        // generator bez Lotto Plus i Kaskady, wyniki i kupony bez Lotto Plus (jest na ekranach Lotto)
        switch (lottoPomocnik.getSelectedOption()) {
            case 0:
                gamesList = lottoPomocnik.getLottoGameDAO().selectForGenerator();
                break;
            case 2:
            case 4:
                gamesList = lottoPomocnik.getLottoGameDAO().selectWithoutLottoPlus();
                break;
            // Option 1 (statistics), option 3 (prizes) and any other value list every game.
            default:
                gamesList = lottoPomocnik.getLottoGameDAO().selectAll();
                break;
        }

        ListView gamesListView = (ListView) findViewById(R.id.gamesList);
        gamesListView.setAdapter(new GamesListAdapter(this, gamesList));
        gamesListView.setOnItemClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes this screen, going back to the previous one.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.startAnimation(lottoPomocnik.getClickAnimation());
        // The game is stored before startActivity because the generator and statistics screens
        // read it from lottoPomocnik, not from the intent.
        int game = gamesList.get(position).getIdGame();
        lottoPomocnik.setSelectedGame(game);

        Intent intent;
        switch (lottoPomocnik.getSelectedOption()) {
            case 0:
                intent = new Intent(this, GeneratorActivity.class);
                break;
            case 1:
                intent = new Intent(this, StatsListActivity.class);
                break;
            case 2:
                intent = new Intent(this, ResultsLottoFormActivity.class);
                break;
            case 3:
                intent = new Intent(this, PrizesLottoActivity.class);
                break;
            // Option 4 and any unmatched option lead to the ticket screens, picked by game id.
            default:
                // nowy kupon: bez "idTicket"
                switch (game) {
                    case 3:
                        intent = new Intent(this, TicketEkstraActivity.class);
                        break;
                    case 4:
                        intent = new Intent(this, TicketMultiActivity.class);
                        break;
                    case 5:
                        intent = new Intent(this, TicketMiniActivity.class);
                        break;
                    case 6:
                        intent = new Intent(this, TicketKaskadaActivity.class);
                        break;
                    // Any game id not matched above opens the Lotto ticket screen.
                    default:
                        intent = new Intent(this, TicketLottoActivity.class);
                        break;
                }
                break;
        }
        startActivity(intent);
    }
}
