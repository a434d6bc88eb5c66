/*
 * Shows, in a ListView, the draws for game id 5 between the dates sent by
 * ResultsLottoFormActivity. onCreate reads the "dateFrom" and "dateTo" millisecond extras, queries
 * LottoDrawDAO once and binds the list to ResultsMiniListAdapter. An info message is shown when
 * the query finds nothing. The home button and back both finish the activity.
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
import pl.lanririx.lottopomocnik.adapter.ResultsMiniListAdapter;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.entity.LottoDraw;

public class ResultsMiniListActivity extends AppCompatActivity {

    private LottoPomocnik lottoPomocnik;

    private LottoDrawDAO lottoDrawDAO;

    private Date dateFrom;
    private Date dateTo;
    private List<LottoDraw> miniDrawList;
    private ResultsMiniListAdapter resultsMiniListAdapter;
    private ListView resultsList;
    private TextView infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results_mini_list);

        //Toolbar will now take on default actionbar characteristics
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();

        //ustaw daty z Intent
        dateFrom = new Date(getIntent().getLongExtra("dateFrom", 0));
        dateTo = new Date(getIntent().getLongExtra("dateTo", 0));

        // Game id 5 is fixed here and matches the case in ResultsLottoFormActivity that opens this
        // screen.
        miniDrawList = lottoDrawDAO.selectByGameDate(5, dateFrom, dateTo);

        resultsList = findViewById(R.id.miniResultsList);
        infoText = findViewById(R.id.infoText);
        // The list is bound even when empty; only the visibility of infoText tells the user that
        // no draws fell in the range.
        if (miniDrawList.size() == 0) {
            infoText.setVisibility(View.VISIBLE);
        }
        resultsMiniListAdapter = new ResultsMiniListAdapter(this, miniDrawList);
        resultsList.setAdapter(resultsMiniListAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //switch dla przycisków
        switch (item.getItemId())
        {
            // The up arrow finishes this activity, returning to the date form.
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
