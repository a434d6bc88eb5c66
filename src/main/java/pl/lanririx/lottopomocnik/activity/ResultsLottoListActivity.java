/*
 * Shows, in a ListView, the draws for game id 1 between the two dates sent by
 * ResultsLottoFormActivity. onCreate turns the "dateFrom" and "dateTo" millisecond extras into
 * Dates and queries LottoDrawDAO once. It then gives the resulting list to
 * ResultsLottoListAdapter. If the list is empty, an info message is shown instead. Leaving the
 * screen by the home button or back only finishes the activity.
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
import pl.lanririx.lottopomocnik.adapter.ResultsLottoListAdapter;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.entity.LottoDraw;

public class ResultsLottoListActivity extends AppCompatActivity {

    private LottoPomocnik lottoPomocnik;

    private LottoDrawDAO lottoDrawDAO;

    private Date dateFrom;
    private Date dateTo;
    private List<LottoDraw> lottoDrawList;
    private ResultsLottoListAdapter resultsLottoListAdapter;
    private ListView resultsList;
    private TextView infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results_lotto_list);

        //Toolbar will now take on default actionbar characteristics
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //baza danych
        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();

        //ustawione daty wybrane z Intent z poprzedniej aktywności
        dateFrom = new Date(getIntent().getLongExtra("dateFrom", 0));
        dateTo = new Date(getIntent().getLongExtra("dateTo", 0));

        //pobierz losowania z bazy miedzy ustawionymi datami
        lottoDrawList = lottoDrawDAO.selectByGameDate(1, dateFrom, dateTo);

        //lista losowań i texViewe z adapterami
        resultsList = findViewById(R.id.lottoResultsList);
        infoText = findViewById(R.id.infoText);
        // On an empty result the empty list still gets the adapter, and infoText is what tells the
        // user nothing was found.
        if (lottoDrawList.size() == 0) {
            infoText.setVisibility(View.VISIBLE);
        }
        resultsLottoListAdapter = new ResultsLottoListAdapter(this, lottoDrawList);
        resultsList.setAdapter(resultsLottoListAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //switch dla przycisków
        switch (item.getItemId())
        {
            // The toolbar's up arrow closes this screen and returns to the date form below it.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
}
