/*
 * Checks one saved ticket against the draw held for its date and shows the drawn numbers, the
 * ticket's numbers, the hits and the prize. onCreate loads the ticket named by the "idTicket"
 * extra together with its numbers, extra included. It then looks up the draw of game 3 on the
 * ticket's date and closes the screen when no such draw exists. getHitNumbers splits the matches
 * into main hits and an extra hit. getPrize turns the main hit count and whether the extra hit
 * into a rank id, which it looks up in the winnings for that draw.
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

public class TicketEkstraResultActivity extends AppCompatActivity {

    /**
     * DAOs taken from the application object in onCreate.
     */
    LottoDrawDAO lottoDrawDAO;
    LottoDrawnNumberDAO lottoDrawnNumberDAO;
    LottoWinningsDAO lottoWinningsDAO;
    LottoTicketDAO lottoTicketDAO;
    LottoTicketNumberDAO lottoTicketNumberDAO;

    LottoPomocnik lottoPomocnik;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_ekstra_result);

        // ustawianie toolbara
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // pokazywanie przycisku w actionBarze
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // pobieranie DAO pobierania i sprawsdzania kuponu
        lottoPomocnik = ((LottoPomocnik) getApplication());
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
        lottoWinningsDAO = lottoPomocnik.getLottoWinningsDAO();
        lottoTicketDAO = lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO = lottoPomocnik.getLottoTicketNumberDAO();

        // pobieranie LinearLayout'ów
        LinearLayout results = (LinearLayout) findViewById(R.id.results);
        LinearLayout betNumbers = (LinearLayout) findViewById(R.id.betNumbers);
        LinearLayout hitNumbers = (LinearLayout) findViewById(R.id.hitNumbers);

        // pobieranie TableRow nagrody
        TableRow winRow = (TableRow) findViewById(R.id.winRow);

        // pobieranie kolumny z nagrodą
        TextView amountText = (TextView) winRow.findViewById(R.id.amount);

        // pobranie id kuponu
        int idTicket = getIntent().getIntExtra("idTicket", 0);

        LottoTicket ticket = lottoTicketDAO.select(idTicket);
        // The code below reads indexes 0–4 of this list as main numbers and index 5 as the extra,
        // so it needs at least six rows in that order.
        List<LottoTicketNumber> ticketNumbers = lottoTicketNumberDAO.selectByTicketWithExtra(ticket.getIdTicket());

        // pobranie losowania o podanej dacie
        LottoDraw lottoDraw = lottoDrawDAO.selectByGameDate(3, ticket.getDate());

        // A null draw means no results are stored for that date, and the screen finishes.
        if (lottoDraw != null) {
            // dalsze przetwarzanie, gdy istnieją wyiki tego losowania

            List<LottoDrawnNumber> drawnNumbers = lottoDrawnNumberDAO.selectByDrawWithExtra(lottoDraw.getIdDraw());
            // The result is a two-element array: the list of main hits and the extra hit, or null.
            // The two casts below unpack it.
            Object[] hitNumbersArray = getHitNumbers(ticketNumbers, drawnNumbers);

            List<Integer> hitNumbersList = (List<Integer>) hitNumbersArray[0];
            Integer hitNumberExtra = (Integer) hitNumbersArray[1];

            // E.g. three main hits plus the extra hit gives rank 13 in getPrize.
            LottoWinnings lottoWinnings = getPrize(lottoDraw, hitNumbersList.size(), hitNumberExtra!=null);

            // wypełenienie tabel danymi (wypełnienie 1-5)
            for (int i = 0; i < 5; i++) {
                // cyfry wylosowane
                ((TextView) results.getChildAt(i)).setText(String.valueOf(drawnNumbers.get(i).getNumber()));
                // cyfry ustawione
                ((TextView) betNumbers.getChildAt(i)).setText(String.valueOf(ticketNumbers.get(i).getNumber()));
                // cyfry trafione
                TextView hitNumberText = (TextView) hitNumbers.getChildAt(i);
                // Hit cells fill from the left, and unused ones are hidden. When there are no
                // hits, the first cell becomes a "Brak trafień" label instead, sized to its text
                // and without a background. E.g. with two hits, cells 0 and 1 show numbers and
                // cells 2–4 are gone.
                if (i < hitNumbersList.size()) {
                    hitNumberText.setText(String.valueOf(hitNumbersList.get(i)));
                } else {
                    if (i != 0) {
                        hitNumberText.setVisibility(View.GONE);
                    } else {
                        hitNumberText.setBackgroundResource(0);
                        hitNumberText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        hitNumberText.setText("Brak trafień");
                    }
                }
            }

            // wypełnianie liczby dodatkowej i ew. trafionej liczby dodatkowej
            ((TextView) results.getChildAt(6)).setText(String.valueOf(drawnNumbers.get(5).getNumber()));
            ((TextView) betNumbers.getChildAt(6)).setText(String.valueOf(ticketNumbers.get(5).getNumber()));

            // Child 5 of hitNumbers sits before the extra hit in child 6; both are hidden when the
            // extra did not match. In results and betNumbers the extra goes to child 6, and child
            // 5 is left alone.
            TextView plusText = (TextView) hitNumbers.getChildAt(5);
            TextView hitNumberExtraText = ((TextView) hitNumbers.getChildAt(6));

            if(hitNumberExtra!=null){
                hitNumberExtraText.setText(String.valueOf(hitNumberExtra));
            } else {
                plusText.setVisibility(View.GONE);
                hitNumberExtraText.setVisibility(View.GONE);
            }

            // wprowadzanie nagrody
            if (lottoWinnings != null) {
                // nie brak trafień
                if (lottoWinnings.getRank().getIdRank() != 9) {
                    // Rank id 9 is shown as "240 x" followed by the amount divided by 240. E.g. a
                    // stored amount of 240000 shows 240 x the formatted value of 1000. Every other
                    // rank shows the whole amount.
                    amountText.setText(CourrencyFormater.getPln(lottoWinnings.getAmount().doubleValue()));
                } else {
                    amountText.setText("240 x " + CourrencyFormater.getPln(lottoWinnings.getAmount().doubleValue() / 240.0));
                }
            } else {
                // A null from getPrize, including every case with fewer than two main hits, shows
                // a dash.
                amountText.setText("     -     ");
            }

        } else {
            // finish() does not return from onCreate, so the service below is still started.
            finish();
        }


        startService(new Intent(this, UserActivityService.class).putExtra("name", "wyniki kuponu ekstra pensja"));
    }

    // Obsługa przycisków w actionbarze
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // przycisk back
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // przycisk back na urządzeniu
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Compares every ticket number with every drawn number. A match needs the same extra flag and
     * the same number. Main hits are collected in ticket order, and the extra hit is the last
     * matching extra row, or null.
     */
    private Object[] getHitNumbers(List<LottoTicketNumber> ticketNumbers, List<LottoDrawnNumber> drawnNumbers) {
        List<Integer> hitNumbers = new ArrayList<>();
        Integer hitNUmberExtra = null;

        for (LottoTicketNumber ticketNumber : ticketNumbers) {
            for (LottoDrawnNumber drawnNumber : drawnNumbers) {
                if (ticketNumber.getExtra() == drawnNumber.getExtra())
                    if (ticketNumber.getNumber() == drawnNumber.getNumber()) {

                        if(!ticketNumber.getExtra()){
                            hitNumbers.add(ticketNumber.getNumber());
                        } else{
                            hitNUmberExtra = ticketNumber.getNumber();
                        }
                    }
            }
        }

        return new Object[]{hitNumbers, hitNUmberExtra};
    }

    /**
     * Maps the hit count to a rank id: 2 gives 16 or 15, 3 gives 14 or 13, 4 gives 12 or 11, and 5
     * gives 10 or 9, with the lower id when the extra also hit. Any other count returns null
     * without a database lookup.
     */
    private LottoWinnings getPrize(LottoDraw lottoDraw, int hitNumbers, boolean hitNumberExtra) {
        LottoWinnings winnings;

        switch (hitNumbers){
            case 2:
                if(!hitNumberExtra){
                    winnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),16);
                } else {
                    winnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),15);
                }
                break;
            case 3:
                if(!hitNumberExtra){
                    winnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),14);
                } else {
                    winnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),13);
                }
                break;
            case 4:
                if(!hitNumberExtra){
                    winnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),12);
                } else {
                    winnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),11);
                }
                break;
            case 5:
                if(!hitNumberExtra){
                    winnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),10);
                } else {
                    winnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(),9);
                }
                break;
            default:
                winnings = null;
                break;
        }

        return winnings;
    }
}
