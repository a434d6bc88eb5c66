/*
 * Shows how one Lotto ticket did against the draw for its date. onCreate loads the ticket and its
 * numbers by the idTicket extra and looks up the game-1 draw on the ticket's date. It fills
 * six-slot rows with the drawn numbers, the bet numbers and the matched numbers, plus a prize row.
 * getHitNumbers counts the matches and getPrize turns that count into a winnings rank. For a plus
 * ticket the same steps run on the game-2 draw through getHitNumbersPlus and getPrizePlus, and the
 * second set of rows is shown only when that draw exists.
 */
package pl.lanririx.lottopomocnik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.dao.LottoDrawnNumberDAO;
import pl.lanririx.lottopomocnik.dao.LottoTicketDAO;
import pl.lanririx.lottopomocnik.dao.LottoTicketNumberDAO;
import pl.lanririx.lottopomocnik.dao.LottoWinningsDAO;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.entity.LottoTicket;
import pl.lanririx.lottopomocnik.entity.LottoTicketNumber;
import pl.lanririx.lottopomocnik.entity.LottoWinnings;
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.util.CourrencyFormater;

/**
 * Activity show result for ticket with id from Intent
 * Result contains of numbers on tickets, win draw numbers and win prize.
 * If param "plus" in {@see LottoTicket} is true show also plus series.
 *
 * In all case if there is no result to show there is finish()
 */
public class TicketLottoResultActivity extends AppCompatActivity {


    /**
     * Application object and DAOs are fetched once in onCreate; getPrize and getPrizePlus read
     * lottoWinningsDAO through these fields, so they may only run after onCreate has set them.
     */
    LottoPomocnik lottoPomocnik;

    LottoDrawDAO lottoDrawDAO;

    LottoDrawnNumberDAO lottoDrawnNumberDAO;

    LottoWinningsDAO lottoWinningsDAO;

    LottoTicketDAO lottoTicketDAO;
    LottoTicketNumberDAO lottoTicketNumberDAO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_lotto_result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO=lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO=lottoPomocnik.getLottoDrawnNumberDAO();
        lottoWinningsDAO=lottoPomocnik.getLottoWinningsDAO();
        lottoTicketDAO=lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO=lottoPomocnik.getLottoTicketNumberDAO();

        LinearLayout results1=(LinearLayout) findViewById(R.id.results1);
        LinearLayout results2=(LinearLayout) findViewById(R.id.results2);
        LinearLayout betNumbers=(LinearLayout) findViewById(R.id.betNumbers);
        LinearLayout hitNumbers1=(LinearLayout) findViewById(R.id.hitNumbers1);
        LinearLayout hitNumbers2=(LinearLayout) findViewById(R.id.hitNumbers2);
        TableRow winRow=(TableRow) findViewById(R.id.winRow);
        TableRow winRow2=(TableRow) findViewById(R.id.winRow2);
        TextView amountText=(TextView)winRow.findViewById(R.id.amount);
        TextView amountText2=(TextView)winRow2.findViewById(R.id.amount2);

        // The plus rows start hidden and are made visible only at the end of the plus branch, so a
        // normal ticket or a missing plus draw never shows them.
        results2.setVisibility(View.GONE);
        hitNumbers2.setVisibility(View.GONE);
        winRow2.setVisibility(View.GONE);

        // A missing extra gives 0, which is passed to the DAO as an ordinary id.
        int idTicket=getIntent().getIntExtra("idTicket",0);

        LottoTicket ticket=lottoTicketDAO.select(idTicket);

        List<LottoTicketNumber> ticketNumbers=lottoTicketNumberDAO.selectByTicket(ticket.getIdTicket());

        // Game 1 is matched against the ticket's stored date; the plus branch below repeats this
        // with game 2 for the same date.
        LottoDraw lottoDraw=lottoDrawDAO.selectByGameDate(1,ticket.getDate());

        // With no draw for the ticket's date, the screen closes. finish() does not end onCreate, so the
        // user-activity service below is still started.
        if(lottoDraw!=null){
            List<LottoDrawnNumber> drawnNumbers=lottoDrawnNumberDAO.selectByDraw(lottoDraw.getIdDraw());
            List<Integer> hitNumbers=getHitNumbers(ticketNumbers,drawnNumbers);
            // Only the number of hits is passed on; which numbers matched does not affect the
            // prize lookup.
            LottoWinnings lottoWinnings=getPrize(lottoDraw,hitNumbers.size());

            // Both drawnNumbers and ticketNumbers are read at indexes 0 to 5, so each list must
            // hold at least six entries.
            for(int i=0;i<6;i++){
                ((TextView)results1.getChildAt(i)).setText(String.valueOf(drawnNumbers.get(i).getNumber()));
                ((TextView)betNumbers.getChildAt(i)).setText(String.valueOf(ticketNumbers.get(i).getNumber()));

                TextView hitNumberText=(TextView)hitNumbers1.getChildAt(i);
                // Hits fill the slots from the left in ticket order. With two hits, slots 0 and 1
                // show numbers and slots 2 to 5 are hidden. With no hits, slot 0 loses its ball
                // background, widens to fit the text and shows the no-hits message instead.
                if(i<hitNumbers.size())
                    hitNumberText.setText(String.valueOf(hitNumbers.get(i)));
                else {
                    if(i!=0)
                        hitNumberText.setVisibility(View.GONE);
                    else {
                        hitNumberText.setBackgroundResource(0);
                        hitNumberText.getLayoutParams().width=ViewGroup.LayoutParams.WRAP_CONTENT;
                        hitNumberText.setText("Brak trafień w Lotto");
                    }
                }

            }
            // getPrize returns null below three hits, or when the DAO returns null for that rank,
            // and a dash placeholder is shown in that case.
            if(lottoWinnings!=null)
                amountText.setText(CourrencyFormater.getPln(lottoWinnings.getAmount().doubleValue()));
            else
                amountText.setText("     -     ");

            // The plus draw is fetched only when the ticket is marked plus; for other tickets the
            // second rows stay hidden.
            if(ticket.getPlus()){
                LottoDraw lottoDrawPlus=lottoDrawDAO.selectByGameDate(2,ticket.getDate());
                if(lottoDrawPlus!=null){
                    List<LottoDrawnNumber> drawnNumbersPlus=lottoDrawnNumberDAO.selectByDraw(lottoDrawPlus.getIdDraw());
                    // Matching is against the same ticket numbers, since a plus ticket uses the
                    // bet numbers from the base game.
                    List<Integer> hitNumbersPlus=getHitNumbersPlus(ticketNumbers,drawnNumbersPlus);
                    LottoWinnings lottoWinningsPlus=getPrizePlus(lottoDrawPlus,hitNumbersPlus.size());

                    for(int i=0;i<6;i++){
                        ((TextView)results2.getChildAt(i)).setText(String.valueOf(drawnNumbersPlus.get(i).getNumber()));

                        TextView hitNumberPlusText=(TextView)hitNumbers2.getChildAt(i);
                        if(i<hitNumbersPlus.size())
                            hitNumberPlusText.setText(String.valueOf(hitNumbersPlus.get(i)));
                        else{
                            if(i!=0)
                                hitNumberPlusText.setVisibility(View.GONE);
                            else {
                                hitNumberPlusText.setBackgroundResource(0);
                                hitNumberPlusText.getLayoutParams().width=ViewGroup.LayoutParams.WRAP_CONTENT;
                                hitNumberPlusText.setText("Brak trafień w Lotto Plus");
                            }
                        }
                    }

                    if(lottoWinningsPlus!=null)
                        amountText2.setText(CourrencyFormater.getPln(lottoWinningsPlus.getAmount().doubleValue()));
                    else
                        amountText2.setText("     -     ");

                    // Shown only after every plus view has been filled, so a partly filled plus
                    // section is never visible.
                    results2.setVisibility(View.VISIBLE);
                    hitNumbers2.setVisibility(View.VISIBLE);
                    winRow2.setVisibility(View.VISIBLE);
                }
                else
                    finish();
            }
        }
        else
            finish();





        startService(new Intent(this,UserActivityService.class).putExtra("name","wyniki kuponu Lotto"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Home closes the screen, and the item is still passed to super afterwards.
            case android.R.id.home:finish();break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Compares every ticket number with every drawn number and collects the ticket number on each
     * match, in ticket order. A number that appears twice in either list is added once per
     * matching pair, so the size of the result is the hit count used for the prize.
     */
    private List<Integer> getHitNumbers(List<LottoTicketNumber> ticketNumbers, List<LottoDrawnNumber> drawnNumbers){
        List<Integer> hitNumbers=new ArrayList<>();
        for(LottoTicketNumber ticketNumber : ticketNumbers)
            for(LottoDrawnNumber drawnNumber : drawnNumbers)
                if(ticketNumber.getNumber()==drawnNumber.getNumber())
                    hitNumbers.add(ticketNumber.getNumber());

        return hitNumbers;
    }
    /**
     * Same pairwise matching as getHitNumbers, kept separate for the plus draw's numbers.
     */
    private List<Integer> getHitNumbersPlus(List<LottoTicketNumber> ticketNumbers, List<LottoDrawnNumber> drawnNumbers){
        List<Integer> hitNumbers=new ArrayList<>();
        for(LottoTicketNumber ticketNumber : ticketNumbers)
            for(LottoDrawnNumber drawnNumber : drawnNumbers)
                if(ticketNumber.getNumber()==drawnNumber.getNumber())
                    hitNumbers.add(ticketNumber.getNumber());

        return hitNumbers;
    }
    /**
     * Maps the hit count to a winnings rank of the given draw: 6 hits gives rank 1, 5 gives 2, 4
     * gives 3 and 3 gives 4. For example, 4 hits queries selectByDrawRank(idDraw, 3). Any other
     * count, including 0 to 2, returns null without querying.
     */
    private LottoWinnings getPrize(LottoDraw lottoDraw, int hitNumbers){
        LottoWinnings lottoWinnings;
        switch (hitNumbers) {
            case 3:
                lottoWinnings=lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),4);
                break;
            case 4:
                lottoWinnings=lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),3);
                break;
            case 5:
                lottoWinnings=lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),2);
                break;
            case 6:
                lottoWinnings=lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),1);
                break;
            default:
                lottoWinnings=null;
                break;
        }
        return lottoWinnings;
    }
    /**
     * Same mapping shifted by four for the plus draw: 6 hits gives rank 5, 5 gives 6, 4 gives 7
     * and 3 gives 8. For example, 3 hits queries rank 8; counts outside 3 to 6 return null.
     */
    private LottoWinnings getPrizePlus(LottoDraw lottoDraw, int hitNumbers){
        LottoWinnings lottoWinnings;
        switch (hitNumbers) {
            case 3:
                lottoWinnings=lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),8);
                break;
            case 4:
                lottoWinnings=lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),7);
                break;
            case 5:
                lottoWinnings=lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),6);
                break;
            case 6:
                lottoWinnings=lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),5);
                break;
            default:
                lottoWinnings=null;
                break;
        }
        return lottoWinnings;
    }
}
