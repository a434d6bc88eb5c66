/*
 * Lists the draws of game 3, the EkstraPensja game, between two dates passed in the starting
 * intent as millisecond extras named dateFrom and dateTo. onCreate queries the draws once through
 * the shared LottoDrawDAO and hands the list to ResultsEkstraPensjaListAdapter for the ListView.
 * An empty result also reveals the info text. A missing extra defaults to 0, which is the epoch.
 */
package pl.lanririx.lottopomocnik.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.adapter.ResultsEkstraPensjaListAdapter;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.entity.LottoDraw;

public class ResultsEkstraPensjaListActivity extends AppCompatActivity
{
    private LottoPomocnik lottoPomocnik;
    private LottoDrawDAO lottoDrawDAO;
    private Date dateFrom;
    private Date dateTo;
    private TextView infoText;
    private ListView resultsList;
    private ResultsEkstraPensjaListAdapter resultsEkstraPensjaListAdapter;
    private List<LottoDraw> ekstraPensjaDrawList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results_ekstra_pensja_list);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //pobranie obiektu LottoPomocnik
        lottoPomocnik = (LottoPomocnik) getApplication();

        //pobranie obiektu LottoDrawDAO
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();

        //pobranie zakresu dat z intencji
        dateFrom = new Date(getIntent().getLongExtra("dateFrom", 0));
        dateTo = new Date(getIntent().getLongExtra("dateTo", 0));

        //pobranie losowań EkstraPensji z zakresu dat
        ekstraPensjaDrawList = lottoDrawDAO.selectByGameDate(3, dateFrom, dateTo);

        //pobranie referencji komponentów
        resultsList = (ListView) findViewById(R.id.ekstraPensjaResultsList);
        infoText = (TextView) findViewById(R.id.infoText);

        // The list must be non-null for size(); when it is empty, the info text appears and the
        // adapter still gets the empty list.
        if (ekstraPensjaDrawList.size() == 0)
        {
            infoText.setVisibility(View.VISIBLE);
        }

        //utworzenie adaptera i wypełnienie danymi
        resultsEkstraPensjaListAdapter = new ResultsEkstraPensjaListAdapter(this, ekstraPensjaDrawList);

        //przekazanie adaptera do listy
        resultsList.setAdapter(resultsEkstraPensjaListAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar Up arrow closes this screen and returns to the screen that started it.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
