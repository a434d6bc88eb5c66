/*
 * Shows how a stored multi-number ticket did against the draw found for game value 4 on the
 * ticket's date. onCreate takes the DAOs from the application object, loads the ticket and its
 * numbers, then looks up that draw; if there is none, the activity finishes. Otherwise
 * getHitNumbers matches the ticket against the drawn numbers, and getPrize turns the bet count,
 * hit count and Plus flag into a winnings rank for that draw. The three result rows, two bet rows,
 * two hit rows and the win row are then filled in. UserActivityService is started on every path
 * through onCreate.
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

public class TicketMultiResultActivity extends AppCompatActivity
{
    /**
     * The application object and every DAO field are assigned in onCreate; getPrize reads
     * lottoWinningsDAO, so it can only run after those assignments.
     */
    LottoPomocnik lottoPomocnik;

    LottoDrawDAO lottoDrawDAO;

    LottoDrawnNumberDAO lottoDrawnNumberDAO;

    LottoWinningsDAO lottoWinningsDAO;

    LottoTicketDAO lottoTicketDAO;

    LottoTicketNumberDAO lottoTicketNumberDAO;


    /**
     * Builds the whole screen in one pass: look up the views, load the data, compute the hits and
     * prize, fill each row, then start the activity service. Nothing is refreshed later, so a
     * change to the stored ticket or draw shows only when the activity is created again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_multi_result);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow this enables arrives as android.R.id.home, which onOptionsItemSelected
        // handles by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // results1 and results2 are indexed by child position up to 6, and results3 up to 5, so
        // the layout must give them at least 7, 7 and 6 TextView children in display order.
        final LinearLayout results1 = (LinearLayout) findViewById(R.id.results1);
        final LinearLayout results2 = (LinearLayout) findViewById(R.id.results2);
        final LinearLayout results3 = (LinearLayout) findViewById(R.id.results3);

        // Each bet and hit row is used for positions 0-4, so each needs at least five TextView
        // children; together the rows show at most 10 numbers.
        final LinearLayout betNumbers1 = (LinearLayout) findViewById(R.id.betNumbers1);
        final LinearLayout betNumbers2 = (LinearLayout) findViewById(R.id.betNumbers2);

        final LinearLayout hitNumbers1 = (LinearLayout) findViewById(R.id.hitNumbers1);
        final LinearLayout hitNumbers2 = (LinearLayout) findViewById(R.id.hitNumbers2);

        final TableRow winRow = (TableRow) findViewById(R.id.winRow);
        // amount and prizeInfo are looked up inside winRow rather than the whole layout.
        final TextView amountText = (TextView) winRow.findViewById(R.id.amount);
        final TextView prizeText = (TextView) winRow.findViewById(R.id.prizeInfo);

        lottoPomocnik = (LottoPomocnik) getApplication();

        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
        lottoWinningsDAO = lottoPomocnik.getLottoWinningsDAO();
        lottoTicketDAO = lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO = lottoPomocnik.getLottoTicketNumberDAO();

        // Falls back to 0 when the extra is missing; the ticket returned for that id is used
        // without a null check.
        final int idTicket = getIntent().getIntExtra("idTicket", 0);

        final LottoTicket ticket = lottoTicketDAO.select(idTicket);
        final List<LottoTicketNumber> ticketNumbers = lottoTicketNumberDAO.selectByTicket(ticket.getIdTicket());

        // A null draw means nothing is stored for this game value and ticket date; that case leads
        // to finish() below.
        final LottoDraw lottoDraw = lottoDrawDAO.selectByGameDate(4, ticket.getDate());

        if (lottoDraw != null)
        {
            final List<LottoDrawnNumber> drawnNumbers = lottoDrawnNumberDAO.selectByDraw(lottoDraw.getIdDraw());
            // getHitNumbers packs two results into an Object array, so index 0 is cast back to the
            // hit list and index 1 to the Plus flag.
            final Object[] hitArray = getHitNumbers(ticketNumbers, drawnNumbers, ticket.getPlus());

            List<LottoDrawnNumber> hitNumbers = (List<LottoDrawnNumber>)hitArray[0];

            Boolean hitPlus = (Boolean)hitArray[1];

            // The number of ticket numbers is the bet count and the number of matched drawn
            // numbers is the hit count; getPrize needs only these two counts and the flag.
            LottoWinnings lottoWinnings = getPrize(lottoDraw, ticketNumbers.size(), hitNumbers.size(), hitPlus);

            // Lays out 20 drawn numbers: row one takes indices 0-6, row two takes i + 7 (7-13) and
            // row three takes i + 14 for i below 6 (14-19). drawnNumbers must hold at least 20
            // entries in display order. Any entry flagged extra gets the purple ball background,
            // while the rest keep the layout's default.
            for(int i = 0; i < 7; i++)
            {
                TextView resultText1 = (TextView)results1.getChildAt(i);
                resultText1.setText(String.valueOf(drawnNumbers.get(i).getNumber()));

                if (drawnNumbers.get(i).getExtra())
                {
                    resultText1.setBackgroundResource(R.drawable.ball_purple);
                }

                TextView resultText2 = (TextView)results2.getChildAt(i);
                resultText2.setText(String.valueOf(drawnNumbers.get(i + 7).getNumber()));

                if (drawnNumbers.get(i + 7).getExtra())
                {
                    resultText2.setBackgroundResource(R.drawable.ball_purple);
                }

                if (i < 6) {

                    TextView resultText3 = (TextView) results3.getChildAt(i);
                    resultText3.setText(String.valueOf(drawnNumbers.get(i + 14).getNumber()));

                    if (drawnNumbers.get(i + 14).getExtra()) {
                        resultText3.setBackgroundResource(R.drawable.ball_purple);
                    }
                }
            }

            // Each pass fills one column of the bet rows and one of the hit rows. Position i shows
            // entry i in the first row and entry i + 5 in the second. Unused cells are hidden with
            // GONE.
            for(int i = 0; i < 5; i++)
            {
                TextView betText1 = (TextView)betNumbers1.getChildAt(i);

                if (i < ticketNumbers.size())
                {
                    betText1.setText(String.valueOf(ticketNumbers.get(i).getNumber()));
                }
                else
                {
                    betText1.setVisibility(View.GONE);
                }

                // The second bet row is used only for more than five numbers. With 7 numbers, row
                // one shows entries 0-4, and row two shows entries 5 and 6 and hides its children
                // 2-4. With 5 or fewer, the whole row is hidden on every pass.
                if (ticketNumbers.size() > 5)
                {
                    TextView betText2 = (TextView)betNumbers2.getChildAt(i);

                    if (i + 5 < ticketNumbers.size())
                    {
                        betText2.setText(String.valueOf(ticketNumbers.get(i + 5).getNumber()));
                    }
                    else
                    {
                        betText2.setVisibility(View.GONE);
                    }
                }
                else
                {
                    betNumbers2.setVisibility(View.GONE);
                }

                // The hit rows follow the same split as the bet rows, in the order getHitNumbers
                // produced, which is ticket order.
                TextView hitText1 = (TextView)hitNumbers1.getChildAt(i);

                if (i < hitNumbers.size())
                {
                    hitText1.setText(String.valueOf(hitNumbers.get(i).getNumber()));

                    // Purple marks a hit only when the ticket is a Plus ticket and the matched
                    // drawn number is flagged extra.
                    if (ticket.getPlus())
                    {
                        if (hitNumbers.get(i).getExtra())
                        {
                            hitText1.setBackgroundResource(R.drawable.ball_purple);
                        }
                    }
                }
                else
                {
                    // With no hits at all, the first cell becomes a text label. Its ball
                    // background is cleared and its width switched to wrap_content so the label
                    // fits, and cells 1-4 are hidden. Because the size is not above 5, the second
                    // hit row is hidden too.
                    if (i == 0)
                    {
                        hitText1.setBackgroundResource(0);
                        hitText1.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        hitText1.setText("Brak trafień");
                    }
                    else
                    {
                        hitText1.setVisibility(View.GONE);
                    }
                }

                // The second hit row appears only for more than five hits. For example, with 6
                // hits it shows entry 5 in child 0 and hides children 1-4.
                if (hitNumbers.size() > 5)
                {
                    TextView hitText2 = (TextView)hitNumbers2.getChildAt(i);

                    if (i + 5 < hitNumbers.size()) {
                        hitText2.setText(String.valueOf(hitNumbers.get(i + 5).getNumber()));

                        if (ticket.getPlus()) {
                            if (hitNumbers.get(i + 5).getExtra()) {
                                hitText2.setBackgroundResource(R.drawable.ball_purple);
                            }
                        }
                    }
                    else
                    {
                        hitText2.setVisibility(View.GONE);
                    }
                }
                else
                {
                    hitNumbers2.setVisibility(View.GONE);
                }
            }

            // lottoWinnings is null when getPrize has no rank for this bet and hit combination, or
            // when no winnings row is returned for that rank.
            if (lottoWinnings != null)
            {
                // The amount is converted to double and formatted by CourrencyFormater.getPln. The
                // prize label is changed only when a Plus hit decided the rank; otherwise it keeps
                // its layout text.
                amountText.setText(CourrencyFormater.getPln(lottoWinnings.getAmount().doubleValue()));
                if (hitPlus) {
                    prizeText.setText("Wygrana Plus");
                }
            }
            else
            {
                // The dash placeholder shows that no winning rank applies.
                amountText.setText("     -     ");
            }
        }
        else
        {
            // finish() does not leave onCreate, so the service start below runs in this branch as
            // well.
            finish();
        }

        // Starts UserActivityService with the "name" extra set to this screen's label. It runs
        // whether or not a draw was found.
        startService(new Intent(this, UserActivityService.class).putExtra("name", "wyniki kuponu multi"));
    }

    /**
     * Up navigation closes the activity. The superclass handler is still called, and its result is
     * what this method returns.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Default back handling runs first, and finish() is then called as well.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    /**
     * Compares each ticket number with every drawn number and collects each matching drawn number,
     * so hits come out in ticket order. Returns a two-element array: index 0 is the hit list and
     * index 1 the Plus flag. The flag turns true only when plus is set and at least one matching
     * drawn number is flagged extra. For example, a Plus ticket {3, 15} against a draw holding 15
     * flagged extra gives [15] and true; without Plus it gives [15] and false. A ticket number
     * that appears twice adds its drawn match twice.
     */
    private Object[] getHitNumbers(List<LottoTicketNumber> ticketNumbers, List<LottoDrawnNumber> drawnNumbers, boolean plus)
    {
        List<LottoDrawnNumber> hitNumbers = new ArrayList<>();
        // The flag stays false for an empty ticket, an empty draw or zero matches, so getPrize
        // never receives a Plus flag together with zero hits.
        Boolean hitPlus = false;

        for (LottoTicketNumber ticketNumber : ticketNumbers)
        {
            for (LottoDrawnNumber drawnNumber : drawnNumbers)
            {
                if (ticketNumber.getNumber() == drawnNumber.getNumber())
                {
                    hitNumbers.add(drawnNumber);

                    if (plus)
                    {
                        if (drawnNumber.getExtra())
                        {
                            hitPlus = true;
                        }
                    }
                }
            }
        }

        // onCreate relies on this exact order when it casts the two elements back.
        return new Object[]{hitNumbers, hitPlus};
    }

    // Maps (bet count, hit count) to a winnings rank: 17-53 without Plus, 54-108 with Plus
    private LottoWinnings getPrize(LottoDraw lottoDraw, int betNumbers, int hitNumbers, boolean hitPlus)
    {
        // null is returned unchanged when no case matches, such as a bet count outside 1-10 or a
        // hit count below the lowest paying count for that bet.
        LottoWinnings lottoWinnings = null;

        // Without a Plus hit, a bet count pays only from a minimum hit count: 10, 9 and 8 numbers
        // need 4, 7-5 need 3, 4-2 need 2, and 1 needs 1. Within a bet count the rank falls as the
        // hit count rises. For example, 10 numbers with 4 hits gives 23 and with 10 hits gives 17.
        if (!hitPlus)
        {
            switch (betNumbers)
            {
                // Ranks 17-23: for 10 numbers the rank equals 27 minus the hit count, so 6 hits
                // gives 21.
                case 10:
                    switch (hitNumbers)
                    {
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 23);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 22);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 21);
                            break;
                        case 7:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 20);
                            break;
                        case 8:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 19);
                            break;
                        case 9:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 18);
                            break;
                        case 10:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 17);
                            break;
                    }
                    break;
                // Ranks 24-29: the rank equals 33 minus the hit count, so 9 numbers with 9 hits
                // gives 24.
                case 9:
                    switch (hitNumbers)
                    {
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 29);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 28);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 27);
                            break;
                        case 7:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 26);
                            break;
                        case 8:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 25);
                            break;
                        case 9:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 24);
                            break;
                    }
                    break;
                // Ranks 30-34: the rank equals 38 minus the hit count, so 8 numbers with 5 hits
                // gives 33.
                case 8:
                    switch (hitNumbers)
                    {
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 34);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 33);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 32);
                            break;
                        case 7:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 31);
                            break;
                        case 8:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 30);
                            break;
                    }
                    break;
                // From 7 numbers down to 5, three hits already pay. For 7 numbers, ranks 35-39
                // equal 42 minus the hit count, so 3 hits gives 39.
                case 7:
                    switch (hitNumbers)
                    {
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 39);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 38);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 37);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 36);
                            break;
                        case 7:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 35);
                            break;
                    }
                    break;
                // Ranks 40-43 for 6 numbers: 46 minus the hit count, so 4 hits gives 42.
                case 6:
                    switch (hitNumbers)
                    {
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 43);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 42);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 41);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 40);
                            break;
                    }
                    break;
                // Ranks 44-46 for 5 numbers: 49 minus the hit count, so 3 hits gives 46.
                case 5:
                    switch (hitNumbers)
                    {
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 46);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 45);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 44);
                            break;
                    }
                    break;
                // From 4 numbers down to 2, two hits pay. For 4 numbers, ranks 47-49 equal 51
                // minus the hit count.
                case 4:
                    switch (hitNumbers)
                    {
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 49);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 48);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 47);
                            break;
                    }
                    break;
                // Ranks 50-51 for 3 numbers: 2 hits gives 51 and 3 hits gives 50.
                case 3:
                    switch (hitNumbers)
                    {
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 51);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 50);
                            break;
                    }
                    break;
                // Two numbers pay only when both hit, and one number only when it hits.
                case 2:
                    switch (hitNumbers)
                    {
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 52);
                            break;
                    }
                    break;
                case 1:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 53);
                            break;
                    }
                    break;
            }
        }
        else
        {
            // With a Plus hit, every hit count from 1 up to the bet count has a rank. Within a bet
            // count the rank equals a base plus the bet count minus the hit count. For example,
            // for 10 numbers the base is 54, so 10 hits gives 54 and 1 hit gives 63.
            switch (betNumbers)
            {
                case 10:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 63);
                            break;
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 62);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 61);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 60);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 59);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 58);
                            break;
                        case 7:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 57);
                            break;
                        case 8:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 56);
                            break;
                        case 9:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 55);
                            break;
                        case 10:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 54);
                            break;
                    }
                    break;
                // Ranks 64-72: 9 numbers with h hits give 64 + (9 - h), so 1 hit gives 72.
                case 9:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 72);
                            break;
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 71);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 70);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 69);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 68);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 67);
                            break;
                        case 7:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 66);
                            break;
                        case 8:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 65);
                            break;
                        case 9:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 64);
                            break;
                    }
                    break;
                // Ranks 73-80: 8 numbers with h hits give 73 + (8 - h), so 3 hits gives 78.
                case 8:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 80);
                            break;
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 79);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 78);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 77);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 76);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 75);
                            break;
                        case 7:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 74);
                            break;
                        case 8:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 73);
                            break;
                    }
                    break;
                // Ranks 81-87: 7 numbers with h hits give 81 + (7 - h), so 7 hits gives 81.
                case 7:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 87);
                            break;
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 86);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 85);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 84);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 83);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 82);
                            break;
                        case 7:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 81);
                            break;
                    }
                    break;
                // Ranks 88-93: 6 numbers with h hits give 88 + (6 - h), so 2 hits gives 92.
                case 6:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 93);
                            break;
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 92);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 91);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 90);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 89);
                            break;
                        case 6:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 88);
                            break;
                    }
                    break;
                // Ranks 94-98: 5 numbers with h hits give 94 + (5 - h), so 3 hits gives 96.
                case 5:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 98);
                            break;
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 97);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 96);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 95);
                            break;
                        case 5:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 94);
                            break;
                    }
                    break;
                // Ranks 99-102: 4 numbers with h hits give 99 + (4 - h), so 1 hit gives 102.
                case 4:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 102);
                            break;
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 101);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 100);
                            break;
                        case 4:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 99);
                            break;
                    }
                    break;
                // Ranks 103-105 for 3 numbers and, below, 106-107 for 2 numbers, following the
                // same base-plus-misses pattern.
                case 3:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 105);
                            break;
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 104);
                            break;
                        case 3:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 103);
                            break;
                    }
                    break;
                case 2:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 107);
                            break;
                        case 2:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 106);
                            break;
                    }
                    break;
                // A single Plus number that hits maps to rank 108, the highest rank in either
                // table.
                case 1:
                    switch (hitNumbers)
                    {
                        case 1:
                            lottoWinnings = lottoWinningsDAO.selectByDrawRank(lottoDraw.getIdDraw(), 108);
                            break;
                    }
                    break;
            }
        }

        // The result is either the winnings row found for this draw and rank, or null; onCreate
        // shows a dash placeholder for null.
        return lottoWinnings;
    }
}
