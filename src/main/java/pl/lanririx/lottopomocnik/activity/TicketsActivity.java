/*
 * Lists the saved lottery tickets, works out each ticket's win/lose status from the stored draws,
 * and lets the user open a ticket or select several tickets for deletion. Each onResume reloads
 * the tickets in date order, refreshes their game objects, runs updateTicketStatus on every
 * ticket, and builds a new TicketsListAdapter. The list has two modes switched by showCheckBoxes
 * and hideCheckBoxes. In normal mode a tap opens a result or check screen chosen by game id. In
 * edit mode a tap toggles the ticket id in toDelSet, which deleteTickets later removes through the
 * DAOs.
 */
package pl.lanririx.lottopomocnik.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.adapter.TicketsListAdapter;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.dao.LottoDrawnNumberDAO;
import pl.lanririx.lottopomocnik.dao.LottoGameDAO;
import pl.lanririx.lottopomocnik.dao.LottoTicketDAO;
import pl.lanririx.lottopomocnik.dao.LottoTicketNumberDAO;
import pl.lanririx.lottopomocnik.demo.HelpSlide;
import pl.lanririx.lottopomocnik.demo.UserHelp;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.entity.LottoTicket;
import pl.lanririx.lottopomocnik.entity.LottoTicketNumber;
import pl.lanririx.lottopomocnik.service.UserActivityService;
import pl.lanririx.lottopomocnik.util.DpPxConverter;

/**
 * The activity is its own tap and long-press listener for the ticket list, so the click handlers
 * below share the list, edit flag and selection set with the menu code.
 */
public class TicketsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    /**
     * Application object that supplies every DAO and the click animation used on tapped rows.
     */
    private LottoPomocnik lottoPomocnik;
    private LottoTicketDAO lottoTicketDAO;
    private LottoDrawDAO lottoDrawDAO;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private LottoGameDAO lottoGameDAO;
    private LottoTicketNumberDAO lottoTicketNumberDAO;

    private Toolbar toolbar;
    private ListView ticketList;
    private TextView infoText;
    /**
     * Reloaded on every onResume; onItemClick indexes it by row position, so it must be the same
     * list that was handed to the adapter.
     */
    private List<LottoTicket> lottoTicketList;
    /**
     * True while checkboxes are shown; it decides whether a tap opens a ticket or toggles its
     * selection, and whether back leaves edit mode or closes the screen.
     */
    private Boolean editList;
    /**
     * Ids of the ticked tickets. The same set instance is handed to every new adapter, and it is
     * emptied whenever edit mode ends or the list is reloaded.
     */
    private Set<Integer> toDelSet;

    /**
     * Saved in onCreateOptionsMenu and null before that, which is why onResume checks it before
     * touching the edit and delete items.
     */
    private Menu menu;
    /**
     * Rebuilt on every onResume because its slide targets depend on whether the list or the info
     * text is visible; the help menu item starts it.
     */
    private UserHelp userHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // konfiguracja FAB
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // Opens the games list; anything saved from there appears on return, because onResume
        // reloads the tickets.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), GamesListActivity.class);
                startActivity(intent);
            }
        });

        // All DAOs come from the application object, so this screen and the other screens share
        // the same instances.
        lottoPomocnik = (LottoPomocnik) getApplication();
        lottoTicketDAO = lottoPomocnik.getLottoTicketDAO();
        lottoTicketNumberDAO = lottoPomocnik.getLottoTicketNumberDAO();
        lottoGameDAO = lottoPomocnik.getLottoGameDAO();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
        ticketList = (ListView) findViewById(R.id.ticketsList);
        infoText = (TextView) findViewById(R.id.infoText);
        ticketList.setOnItemClickListener(this);
        ticketList.setOnItemLongClickListener(this);
        // Created once and then only cleared, so adapters built later keep pointing at the same
        // set.
        toDelSet = new HashSet<>();

        // start custom service with the name of the user action
        startService(new Intent(this, UserActivityService.class).putExtra("name", "zarządzanie kuponami"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ticket_menu, menu);
        // Must be stored before hideCheckBoxes runs, because that method shows and hides items
        // through this field.
        this.menu = menu;
        // Sets the starting state: edit visible, delete hidden, no selection, and an adapter
        // without checkboxes.
        hideCheckBoxes();
        return true;
    }

    @Override
    protected void onResume() {
        // The list is rebuilt from the database each time the screen comes back, so tickets added
        // or changed in other screens show up here.
        super.onResume();

        // pobranie listy kuponów
        lottoTicketList = lottoTicketDAO.selectDateOrder();
        if (lottoTicketList != null && lottoTicketList.size() > 0) {
            infoText.setVisibility(View.GONE);
            ticketList.setVisibility(View.VISIBLE);
            // odświeżenie obiektów game
            for (LottoTicket lottoTicket : lottoTicketList) {
                // Each ticket's game is refreshed through the DAO before its id is read below,
                // both for the status check and for choosing a screen on tap.
                lottoGameDAO.refresh(lottoTicket.getGame());
            }
            // ustawienie domyślnie bez checkboxów
            editList = false;
            // A reload always returns to normal mode, so any selection made before the reload is
            // dropped.
            toDelSet.clear();
            // uaktualnienie statusu biletu
            for (LottoTicket lottoTicket : lottoTicketList) {
                // Statuses are worked out before the adapter is built, so the rows show the
                // current result for each ticket.
                updateTicketStatus(lottoTicket);
            }
            // ustawienie adaptera z listą kuponów
            ticketList.setAdapter(new TicketsListAdapter(this, lottoTicketList, toDelSet, editList));
            // On the first resume the options menu may not exist yet; onCreateOptionsMenu then
            // sets the same item visibility through hideCheckBoxes.
            if (menu != null) {
                menu.findItem(R.id.edit).setVisible(true);
                menu.findItem(R.id.delete).setVisible(false);
            }
        } else {
            // With no tickets the info text replaces the list, and the menu items are left as they
            // are.
            infoText.setVisibility(View.VISIBLE);
            ticketList.setVisibility(View.GONE);
        }

        // ustawienie demo
        userHelp = new UserHelp(this);
        userHelp.addSlide(new HelpSlide(Target.NONE, getString(R.string.demo_ticket_list_1_text), true));
        userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.fab, this), getString(R.string.demo_ticket_list_2_text), true));

        // The third and fourth slides point at whichever view is visible: the ticket list when
        // tickets exist, otherwise the info text.
        if (lottoTicketList.size() > 0) {
            userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.ticketsList, this), getString(R.string.demo_ticket_list_3_text), true, ShowcaseView.UNDEFINED, ShowcaseView.RIGHT_OF_SHOWCASE));
            userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.ticketsList, this), getString(R.string.demo_ticket_list_4_text), true, ShowcaseView.UNDEFINED, ShowcaseView.RIGHT_OF_SHOWCASE));
        } else {
            userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.infoText, this), getString(R.string.demo_ticket_list_3_text), true, ShowcaseView.UNDEFINED, ShowcaseView.RIGHT_OF_SHOWCASE));
            userHelp.addSlide(new HelpSlide(new ViewTarget(R.id.infoText, this), getString(R.string.demo_ticket_list_4_text), true, ShowcaseView.UNDEFINED, ShowcaseView.RIGHT_OF_SHOWCASE));
        }
        // 120 dp is converted to pixels for this screen. If it came to 360 px and the toolbar were
        // 1080 px wide, the slide would point at x = 720, halfway down the toolbar.
        final int offset = DpPxConverter.getPx(120, this);
        userHelp.addSlide(new HelpSlide(new Target() {
            @Override
            public Point getPoint() {
                // Computed when the point is requested, so it uses the toolbar's size at that time
                // rather than at onResume.
                int x = toolbar.getWidth() - offset;
                int y = toolbar.getHeight() / 2;
                return new Point(x, y);
            }
        }, getString(R.string.demo_ticket_list_5_text), true));

        userHelp.stop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, help starts the slides, edit shows the checkboxes, and delete
        // removes the ticked tickets and then leaves edit mode. Every item is also passed on to
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.help:
                userHelp.start();
                break;
            case R.id.edit:
                showCheckBoxes();
                break;
            case R.id.delete:
                deleteTickets();
                // deleteTickets has already rerun onResume; this call then resets the menu items
                // and the adapter. It also leaves edit mode when nothing was selected.
                hideCheckBoxes();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only hides the checkboxes and clears the selection; the screen stays
        // open.
        if (editList) {
            hideCheckBoxes();
        } else {
            super.onBackPressed();
            finish();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The shared click animation is played on the tapped row before any navigation or
        // toggling.
        view.startAnimation(lottoPomocnik.getClickAnimation());
        Intent intent;
        // kliknięcie na liście kuponów
        LottoTicket lottoTicket = lottoTicketList.get(position);
        if (!editList) {
            // A status other than 0 means the ticket has already been resolved by
            // updateTicketStatus, so its result screen opens; status 0 opens the screen for
            // checking it. Each screen receives the ticket id as the idTicket extra.
            if (lottoTicket.getStatus() != 0) {
                // kupon sprawdzony
                switch (lottoTicket.getGame().getIdGame()) {
                    // Game ids 1 and 2 open the same result screen. A game id outside 1 to 6 opens
                    // nothing.
                    case 1:
                        intent = new Intent(this, TicketLottoResultActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(this, TicketLottoResultActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(this, TicketEkstraResultActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(this, TicketMultiResultActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(this, TicketMiniResultActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(this, TicketKaskadaResultActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                }
            } else {
                // kupon do sprawdzenia
                switch (lottoTicket.getGame().getIdGame()) {
                    // Same id routing as above, sending the ticket to its checking screen; ids 1
                    // and 2 again share one screen.
                    case 1:
                        intent = new Intent(this, TicketLottoActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(this, TicketLottoActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(this, TicketEkstraActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(this, TicketMultiActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(this, TicketMiniActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(this, TicketKaskadaActivity.class);
                        intent.putExtra("idTicket", lottoTicket.getIdTicket());
                        startActivity(intent);
                        break;
                }
            }
        } else {
            // kliknięcie przy uruchomionych checkboxach
            if (toDelSet.contains(view.getTag(R.id.ticket_item))) {
                ((CheckBox) view.findViewById(R.id.checkTicket)).setChecked(false);
                // The row's tag under R.id.ticket_item holds the ticket id. A second tap on a
                // ticked row unticks it and removes the id, so each id is in the set at most once.
                toDelSet.remove(view.getTag(R.id.ticket_item));
            } else {
                ((CheckBox) view.findViewById(R.id.checkTicket)).setChecked(true);
                toDelSet.add((Integer) view.getTag(R.id.ticket_item));
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // uruchomienie checkboxów
        showCheckBoxes();
        // The long press switches to edit mode first, which rebuilds the adapter. It then toggles
        // the pressed row, so a long press on an unticked row both enters edit mode and selects
        // it.
        if (toDelSet.contains(view.getTag(R.id.ticket_item))) {
            ((CheckBox) view.findViewById(R.id.checkTicket)).setChecked(false);
            toDelSet.remove(view.getTag(R.id.ticket_item));
        } else {
            ((CheckBox) view.findViewById(R.id.checkTicket)).setChecked(true);
            toDelSet.add((Integer) view.getTag(R.id.ticket_item));
        }
        // Returning true consumes the long press, so Android does not also deliver onItemClick for
        // the same gesture.
        return true;
    }

    private void showCheckBoxes() {
        menu.findItem(R.id.edit).setVisible(false);
        menu.findItem(R.id.delete).setVisible(true);
        editList = true;
        // The selection set is kept, so tickets already ticked stay ticked in the new checkbox
        // adapter.
        ticketList.setAdapter(new TicketsListAdapter(this, lottoTicketList, toDelSet, editList));
    }

    private void hideCheckBoxes() {
        menu.findItem(R.id.edit).setVisible(true);
        menu.findItem(R.id.delete).setVisible(false);
        editList = false;
        // Leaving edit mode always discards the selection, so a later edit session starts empty.
        toDelSet.clear();
        ticketList.setAdapter(new TicketsListAdapter(this, lottoTicketList, toDelSet, editList));
    }

    private void deleteTickets() {
        // With an empty selection only a toast is shown; the list and the database are not
        // touched.
        if (toDelSet.size() > 0) {
            // usuwanie wszystkich zaznaczonych
            List<LottoTicketNumber> ticketNumbers;
            for (Integer idTicket : toDelSet) {
                // For each selected id, the ticket's number rows are deleted one by one, and then
                // the ticket itself is deleted by id.
                ticketNumbers = lottoTicketNumberDAO.selectByTicket(idTicket);
                for (LottoTicketNumber lottoTicketNumber: ticketNumbers) {
                    lottoTicketNumberDAO.delete(lottoTicketNumber);
                }
                lottoTicketDAO.delete(idTicket);
            }

            // The count is read before onResume, because onResume clears toDelSet; after it the
            // toast would show 0.
            Toast.makeText(this, "Usunięte kupony: " + toDelSet.size(), Toast.LENGTH_LONG).show();
            // Calling onResume directly reloads the tickets, recomputes their statuses, and
            // rebuilds the adapter and the help slides.
            onResume();
        } else {
            Toast.makeText(this, "Nie wybrano kuponów", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds the draw of the ticket's game on the ticket's date and passes its numbers to the
     * checker for that game. If no such draw exists, or the game id is outside 1 to 6, the status
     * keeps whatever value was loaded.
     */
    private void updateTicketStatus(LottoTicket lottoTicket) {
        // uaktualnienie statusu kuponu, 0 - do sprawdzenia, 1 - wygrana, 2 - przegrana
        int idGame = lottoTicket.getGame().getIdGame();
        LottoDraw lottoDraw = lottoDrawDAO.selectByGameDate(idGame, lottoTicket.getDate());
        if (lottoDraw != null) {
            List<LottoDrawnNumber> drawnNumbers = lottoDrawnNumberDAO.selectByDraw(lottoDraw.getIdDraw());
            // Game ids 1 and 2 are both checked by checkTicketLotto.
            switch (idGame) {
                case 1:
                    checkTicketLotto(lottoTicket, drawnNumbers);
                    break;
                case 2:
                    checkTicketLotto(lottoTicket, drawnNumbers);
                    break;
                case 3:
                    checkTicketEkstra(lottoTicket, drawnNumbers);
                    break;
                case 4:
                    checkTicketMulti(lottoTicket, drawnNumbers);
                    break;
                case 5:
                    checkTicketMini(lottoTicket, drawnNumbers);
                    break;
                case 6:
                    checkTicketKaskada(lottoTicket, drawnNumbers);
                    break;
            }
        }
    }

    /**
     * Counts every pair of a ticket number and a drawn number with the same value. With distinct
     * numbers on both sides, this is the number of matched numbers.
     */
    private void checkTicketLotto(LottoTicket lottoTicket, List<LottoDrawnNumber> drawnNumbers) {
        List<LottoTicketNumber> lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(lottoTicket.getIdTicket());
        int hitNumbers = 0;
        for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
            for (LottoDrawnNumber lottoDrawnNumber : drawnNumbers) {
                if (lottoTicketNumber.getNumber() == lottoDrawnNumber.getNumber()) {
                    hitNumbers += 1;
                }
            }
        }
        // Three or more matches win. For example, 6 ticket numbers with 3 in the draw give status
        // 1, while 2 matches fall through to the plus check or lose.
        if (hitNumbers > 2) {
            // kupon wygrany
            lottoTicket.setStatus(1);
        } else {
            if (lottoTicket.getPlus()) {
                // sprawdzenie także numerów w losowaniu lotto plus
                LottoDraw lottoDrawPlus = lottoDrawDAO.selectByGameDate(2, lottoTicket.getDate());
                if (lottoDrawPlus != null) {
                    int hitNumbersPlus = 0;
                    List<LottoDrawnNumber> drawnNumbersPlus = lottoDrawnNumberDAO.selectByDraw(lottoDrawPlus.getIdDraw());
                    for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
                        for (LottoDrawnNumber lottoDrawnNumberPlus : drawnNumbersPlus) {
                            if (lottoTicketNumber.getNumber() == lottoDrawnNumberPlus.getNumber()) {
                                hitNumbersPlus += 1;
                            }
                        }
                    }
                    if (hitNumbersPlus > 2) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
            } else {
                // kupon przegrany
                lottoTicket.setStatus(2);
            }
        }
    }

    /**
     * Entries flagged extra are skipped on both the ticket side and the draw side, so only main
     * numbers count. Two or more matches win; for example, 1 main match gives status 2.
     */
    private void checkTicketEkstra(LottoTicket lottoTicket, List<LottoDrawnNumber> drawnNumbers) {
        List<LottoTicketNumber> lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(lottoTicket.getIdTicket());
        int hitNumbers = 0;
        for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
            for (LottoDrawnNumber lottoDrawnNumber : drawnNumbers) {
                if (!lottoTicketNumber.getExtra() && !lottoDrawnNumber.getExtra()) {
                    if (lottoTicketNumber.getNumber() == lottoDrawnNumber.getNumber()) {
                        hitNumbers += 1;
                    }
                }
            }
        }
        if (hitNumbers > 1) {
            // kupon wygrany
            lottoTicket.setStatus(1);
        } else {
            // kupon przegrany
            lottoTicket.setStatus(2);
        }
    }

    /**
     * hasPlus becomes true only when a ticket marked plus matches a drawn number flagged extra, so
     * whenever hasPlus is true, hitNumbers is at least 1.
     */
    private void checkTicketMulti(LottoTicket lottoTicket, List<LottoDrawnNumber> drawnNumbers) {
        List<LottoTicketNumber> lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(lottoTicket.getIdTicket());
        int hitNumbers = 0;
        boolean hasPlus = false;
        for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
            for (LottoDrawnNumber lottoDrawnNumber : drawnNumbers) {
                if (lottoTicketNumber.getNumber() == lottoDrawnNumber.getNumber()) {
                    hitNumbers += 1;
                    if (lottoTicket.getPlus()) {
                        if (lottoDrawnNumber.getExtra()) {
                            hasPlus = true;
                        }
                    }
                }
            }
        }
        // The number of matches needed depends on how many numbers the ticket has: 1 needs 1; 2 to
        // 4 need 2; 5 to 7 need 3; 8 to 10 need 4. For example, 8 numbers with 3 hits lose. With
        // hasPlus, one hit is enough, so those branches always give status 1. A ticket with more
        // than 10 numbers gets no status here.
        switch (lottoTicketNumbers.size()) {
            case 0: // kupon przegrany
                lottoTicket.setStatus(2);
                break;
            case 1:
                if (!hasPlus) {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
            case 2:
                if (!hasPlus) {
                    if (hitNumbers > 1) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
            case 3:
                if (!hasPlus) {
                    if (hitNumbers > 1) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
            case 4:
                if (!hasPlus) {
                    if (hitNumbers > 1) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
            case 5:
                if (!hasPlus) {
                    if (hitNumbers > 2) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
            case 6:
                if (!hasPlus) {
                    if (hitNumbers > 2) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
            case 7:
                if (!hasPlus) {
                    if (hitNumbers > 2) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
            case 8:
                if (!hasPlus) {
                    if (hitNumbers > 3) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
            case 9:
                if (!hasPlus) {
                    if (hitNumbers > 3) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
            case 10:
                if (!hasPlus) {
                    if (hitNumbers > 3) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                } else {
                    if (hitNumbers > 0) {
                        // kupon wygrany
                        lottoTicket.setStatus(1);
                    } else {
                        // kupon przegrany
                        lottoTicket.setStatus(2);
                    }
                }
                break;
        }

    }

    /**
     * Three or more matching numbers win; for example, 2 matches give status 2.
     */
    private void checkTicketMini(LottoTicket lottoTicket, List<LottoDrawnNumber> drawnNumbers) {
        List<LottoTicketNumber> lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(lottoTicket.getIdTicket());
        int hitNumbers = 0;
        for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
            for (LottoDrawnNumber lottoDrawnNumber : drawnNumbers) {
                if (lottoTicketNumber.getNumber() == lottoDrawnNumber.getNumber()) {
                    hitNumbers += 1;
                }
            }
        }
        if (hitNumbers > 2) {
            // kupon wygrany
            lottoTicket.setStatus(1);
        } else {
            // kupon przegrany
            lottoTicket.setStatus(2);
        }
    }

    /**
     * Eight or more matching numbers are needed to win; for example, 7 matches still give status
     * 2.
     */
    private void checkTicketKaskada(LottoTicket lottoTicket, List<LottoDrawnNumber> drawnNumbers) {
        List<LottoTicketNumber> lottoTicketNumbers = lottoTicketNumberDAO.selectByTicket(lottoTicket.getIdTicket());
        int hitNumbers = 0;
        for (LottoTicketNumber lottoTicketNumber : lottoTicketNumbers) {
            for (LottoDrawnNumber lottoDrawnNumber : drawnNumbers) {
                if (lottoTicketNumber.getNumber() == lottoDrawnNumber.getNumber()) {
                    hitNumbers += 1;
                }
            }
        }
        if (hitNumbers > 7) {
            // kupon wygrany
            lottoTicket.setStatus(1);
        } else {
            // kupon przegrany
            lottoTicket.setStatus(2);
        }
    }

}
