/*
 * Shows the result of one stored kaskada ticket: the twelve drawn numbers, the twelve bet numbers,
 * the hits and the prize amount. onCreate loads the ticket from the idTicket extra, then its
 * numbers, then the draw of game 6 on the ticket's date. If no draw exists, the activity finishes
 * at once. Otherwise getHitNumbers compares the two lists, and the hit count is passed to getPrize
 * to look up the winnings row that fills the amount cell.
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
 * Activity for show results for ticket kaskada. Shows the drawn, bet and hit numbers for one
 * stored ticket, or closes when no draw exists for the ticket's date.
 */
public class TicketKaskadaResultActivity extends AppCompatActivity {
    LottoPomocnik lottoPomocnik;
    LottoDrawDAO lottoDrawDAO;
    LottoDrawnNumberDAO lottoDrawnNumberDAO;
    LottoWinningsDAO lottoWinningsDAO;
    LottoTicketDAO lottoTicketDAO;
    LottoTicketNumberDAO lottoTicketNumberDAO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_kaskada_result);

        // Getting actionBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialization of database
        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
        lottoWinningsDAO = lottoPomocnik.getLottoWinningsDAO();
        lottoTicketDAO = lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO = lottoPomocnik.getLottoTicketNumberDAO();

        // Getting draw and ticket number views
        LinearLayout results1 = findViewById(R.id.results1);
        LinearLayout results2 = findViewById(R.id.results2);
        LinearLayout betNumbers1 = findViewById(R.id.betNumbers1);
        LinearLayout betNumbers2 = findViewById(R.id.betNumbers2);
        LinearLayout hitNumbers1 = findViewById(R.id.hitNumbers1);
        LinearLayout hitNumbers2 = findViewById(R.id.hitNumbers2);
        TableRow winRow = findViewById(R.id.winRow);
        TextView amountText = winRow.findViewById(R.id.amount);

        // Getting ticket from database
        int idTicket = getIntent().getIntExtra("idTicket", 0);
        LottoTicket ticket = lottoTicketDAO.select(idTicket);

        // Getting numbers from database
        List<LottoTicketNumber> ticketNumbers = lottoTicketNumberDAO.selectByTicket(ticket.getIdTicket());

        // Draw of the kaskada game (id 6) on the ticket date
        LottoDraw lottoDraw = lottoDrawDAO.selectByGameDate(6, ticket.getDate());
        // Without a draw for that date, nothing is filled and the activity closes. The usage
        // record below is still started.
        if (lottoDraw != null) {
            List<LottoDrawnNumber> drawnNumbers = lottoDrawnNumberDAO.selectByDraw(lottoDraw.getIdDraw());
            List<Integer> hitNumbers = getHitNumbers(ticketNumbers, drawnNumbers);
            LottoWinnings lottoWinnings = getPrize(lottoDraw, hitNumbers.size());

            // Both lists must hold at least twelve entries: index i fills the first row of six and
            // i + 6 fills the second. Ticket numbers appear in the order the DAO returns them.
            for (int i = 0; i < 6; i++) {
                ((TextView) results1.getChildAt(i)).setText(String.valueOf(drawnNumbers.get(i).getNumber()));
                ((TextView) results2.getChildAt(i)).setText(String.valueOf(drawnNumbers.get(i + 6).getNumber()));

                ((TextView) betNumbers1.getChildAt(i)).setText(String.valueOf(ticketNumbers.get(i).getNumber()));
                ((TextView) betNumbers2.getChildAt(i)).setText(String.valueOf(ticketNumbers.get(i + 6).getNumber()));

                TextView hitNumberText1 = (TextView) hitNumbers1.getChildAt(i);
                // Cells past the hit count are hidden, except the first one. With no hits, the
                // first cell loses its background, widens to fit its text and shows "Brak
                // trafień". With 2 hits, cells 0 and 1 show numbers and cells 2 to 5 are gone.
                if (i < hitNumbers.size()) {
                    hitNumberText1.setText(String.valueOf(hitNumbers.get(i)));
                } else {
                    if (i != 0) {
                        hitNumberText1.setVisibility(View.GONE);
                    } else {
                        hitNumberText1.setBackgroundResource(0);
                        hitNumberText1.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        hitNumberText1.setText("Brak trafień");
                    }
                }

                // The second hit row is used only for more than six hits. With 8 hits, its cells 0
                // and 1 show hits 7 and 8 and the other four are hidden. With six or fewer hits,
                // the whole row is hidden.
                if (hitNumbers.size() > 6) {
                    TextView hitNumberText2 = (TextView) hitNumbers2.getChildAt(i);
                    if (i + 6 < hitNumbers.size()) {
                        hitNumberText2.setText(String.valueOf(hitNumbers.get(i + 6)));
                    } else {
                        hitNumberText2.setVisibility(View.GONE);
                    }
                } else {
                    hitNumbers2.setVisibility(View.GONE);
                }
            }

            // A null from getPrize, as with fewer than eight hits, shows a dash placeholder
            // instead of an amount.
            if (lottoWinnings != null) {
                amountText.setText(CourrencyFormater.getPln(lottoWinnings.getAmount().doubleValue()));
            } else {
                amountText.setText("     -     ");
            }
        } else {
            finish();
        }

        // Records a visit to this screen under a fixed name, whether or not a draw was found.
        startService(new Intent(this, UserActivityService.class).putExtra("name", "wyniki kuponu kaskada"));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Return list hit numbers by comparing ticket numbers to drawn numbers.
     *
     * @param ticketNumbers List of numbers from  ticket
     * @param drawnNumbers  List of drawn numbers
     * @return List of hit numbers
     */
    private List<Integer> getHitNumbers(List<LottoTicketNumber> ticketNumbers, List<LottoDrawnNumber> drawnNumbers) {
        // Compares every ticket number with every drawn number, so the hits keep ticket order. A
        // ticket number that matched two drawn entries would be added twice. With ticket numbers 3
        // and 7 and a drawn list containing 7, the result is [7].
        List<Integer> hitNumbers = new ArrayList<>();
        for (LottoTicketNumber ticketNumber : ticketNumbers) {
            for (LottoDrawnNumber drawnNumber : drawnNumbers) {
                if (ticketNumber.getNumber() == drawnNumber.getNumber()) {
                    hitNumbers.add(ticketNumber.getNumber());
                }
            }
        }
        return hitNumbers;
    }

    /**
     * Get LottoWinning based on number of hit.
     *
     * @param lottoDraw  Draw of the ticket
     * @param hitNumbers Size of list of hit numbers
     * @return Winnings for the hit count, or null when there is no prize
     */
    private LottoWinnings getPrize(LottoDraw lottoDraw, int hitNumbers) {
        LottoWinnings lottoWinnings;
        // Hit counts of 12 down to 8 map to ranks 112 down to 116; for example, 10 hits looks up
        // rank 114 for this draw. Any other count returns null without a lookup.
        switch (hitNumbers) {
            case 12:
                lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 112);
                break;
            case 11:
                lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 113);
                break;
            case 10:
                lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 114);
                break;
            case 9:
                lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 115);
                break;
            case 8:
                lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 116);
                break;
            default:
                lottoWinnings = null;
                break;
        }
        return lottoWinnings;
    }

}
