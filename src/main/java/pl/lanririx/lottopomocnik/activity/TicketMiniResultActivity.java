/*
 * Shows one Mini Lotto ticket's result. onCreate loads the ticket whose id comes from the intent,
 * then finds the draw of the same game on the ticket's date. It fills three five-slot rows with
 * the drawn numbers, the ticket numbers and the matches. getHitNumbers supplies the matches, and
 * getPrize turns their count into a winnings row whose amount goes into the win row, or a dash if
 * there is none. When no draw exists for that date the activity closes, and it then starts
 * UserActivityService with a name extra for this screen.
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

public class TicketMiniResultActivity extends AppCompatActivity {
    /**
     * Set from the application object in onCreate and null before it runs; only onCreate and the
     * helpers it calls use them.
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
        setContentView(R.layout.activity_ticket_mini_result);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
        lottoWinningsDAO = lottoPomocnik.getLottoWinningsDAO();
        lottoTicketDAO = lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO = lottoPomocnik.getLottoTicketNumberDAO();

        LinearLayout results = (LinearLayout) findViewById(R.id.results);
        LinearLayout betNumbers = (LinearLayout) findViewById(R.id.betNumbers);
        LinearLayout hitNumbers = (LinearLayout) findViewById(R.id.hitNumbers);
        TableRow winRow = (TableRow) findViewById(R.id.winRow);
        TextView amountText = (TextView) winRow.findViewById(R.id.amount);

        // A missing extra yields 0, which is passed to select unchanged.
        final int idTicket = getIntent().getIntExtra("idTicket", 0);

        LottoTicket ticket = lottoTicketDAO.select(idTicket);
        List<LottoTicketNumber> ticketNumbers = lottoTicketNumberDAO.selectByTicket(ticket.getIdTicket());
        // game id 5 is Mini Lotto
        LottoDraw lottoDraw = lottoDrawDAO.selectByGameDate(5, ticket.getDate());
        if (lottoDraw != null) {
            List<LottoDrawnNumber> drawnNumbers = lottoDrawnNumberDAO.selectByDraw(lottoDraw.getIdDraw());
            List<Integer> hitNumbersList = getHitNumbers(ticketNumbers, drawnNumbers);
            LottoWinnings lottoWinnings = getPrize(lottoDraw, hitNumbersList.size());

            // Fills exactly five slots per row, so the drawn and ticket lists must each hold at
            // least five numbers and each layout at least five children, or get or getChildAt
            // fails.
            for (int i = 0; i < 5; i++) {
                ((TextView) results.getChildAt(i)).setText(String.valueOf(drawnNumbers.get(i).getNumber()));
                ((TextView) betNumbers.getChildAt(i)).setText(String.valueOf(ticketNumbers.get(i).getNumber()));
                TextView hitNumberText = (TextView) hitNumbers.getChildAt(i);
                // Matches fill the first slots in ticket order. With two hits, slots 0 and 1 show
                // them and slots 2 to 4 are hidden.
                if (i < hitNumbersList.size()) {
                    hitNumberText.setText(String.valueOf(hitNumbersList.get(i)));
                } else {
                    // With no hits at all, slot 0 stays visible as a plain, content-width label
                    // carrying a message, so the row is not left empty.
                    if (i != 0) {
                        hitNumberText.setVisibility(View.GONE);
                    } else {
                        hitNumberText.setBackgroundResource(0);
                        hitNumberText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        hitNumberText.setText("Brak trafień");
                    }
                }
            }

            if (lottoWinnings != null) {
                amountText.setText(CourrencyFormater.getPln(lottoWinnings.getAmount().doubleValue()));
            } else {
                // getPrize returns null for fewer than three hits, so those tickets show a dash.
                amountText.setText("     -     ");
            }
        } else {
            // finish only schedules closing, so the service start below still runs.
            finish();
        }
        startService(new Intent(this, UserActivityService.class).putExtra("name", "wyniki kuponu mini lotto"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes the screen and still passes the item on to the superclass.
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
     * Compares every ticket number with every drawn number and adds the ticket number for each
     * equal pair, in ticket order. For example, ticket 3,7,12,20,33 against draw 7,20,1,2,5 gives
     * [7,20]. A number repeated in either list is added once per equal pair.
     */
    private List<Integer> getHitNumbers(List<LottoTicketNumber> ticketNumbers, List<LottoDrawnNumber> drawnNumbers) {
        List<Integer> hitNumbers = new ArrayList<>();
        for (LottoTicketNumber ticketNumber : ticketNumbers) {
            for (LottoDrawnNumber drawnNumber : drawnNumbers) {
                if (ticketNumber.getNumber() == drawnNumber.getNumber()) hitNumbers.add(ticketNumber.getNumber());
            }
        }
        return hitNumbers;
    }

    // maps the hit count to the Mini Lotto winnings rank id
    private LottoWinnings getPrize(LottoDraw lottoDraw, int hitNumbers) {
        LottoWinnings lottoWinnings = null;
        // Counts other than 3, 4 and 5 match no case and return null.
        switch (hitNumbers) {
            case 5:
                lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 109);
                break;
            case 4:
                lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 110);
                break;
            case 3:
                lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 111);
                break;
        }
        return lottoWinnings;
    }
}
