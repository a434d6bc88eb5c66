/*
 * Turns a list of lotto tickets into list rows, each showing a game logo, a formatted date, a
 * status label and, in edit mode, a checkbox. getView reuses recycled row views through a
 * ViewHolder kept as the row's tag, then refills every part from the ticket at that position. The
 * caller passes in the ticket list and the set of ids marked for deletion, and this class only
 * reads them.
 */
package pl.lanririx.lottopomocnik.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.entity.LottoTicket;
import pl.lanririx.lottopomocnik.util.DateParser;

public class TicketsListAdapter extends ArrayAdapter<LottoTicket> {

	/**
	 * Holds the row's child views so findViewById runs once per inflated row. It is stored in the
	 * row's unkeyed tag.
	 */
	static class ViewHolder {
		CheckBox checkBox;
		ImageView gameLogo;
		TextView dateText;
		TextView statusText;
	}

	private Context context;
	private List<LottoTicket> lottoTicketList;
	/**
	 * Ticket ids the caller has marked for deletion; a row's checkbox is ticked when its ticket id
	 * is in this set.
	 */
	private Set<Integer> toDelSet;
	private Boolean listEdit;

	public TicketsListAdapter(Context context, List<LottoTicket> objects,
			Set<Integer> toDelSet, boolean listEdit) {
		super(context, R.layout.ticket_row);
		this.context = context;
		lottoTicketList = objects;
		this.toDelSet = toDelSet;
		this.listEdit = listEdit;
	}

	/**
	 * Counts the passed list, because the super constructor is given no objects and the adapter's
	 * own storage stays empty.
	 */
	public int getCount() {
		return lottoTicketList.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// The context must be an Activity, or this cast throws ClassCastException.
			convertView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.ticket_row, null);
			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.checkTicket);
			viewHolder.gameLogo = (ImageView) convertView
					.findViewById(R.id.gameLogo);
			viewHolder.dateText = (TextView) convertView
					.findViewById(R.id.ticketDate);
			viewHolder.statusText = (TextView) convertView
					.findViewById(R.id.status);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Visibility and checked state are set on both branches because a recycled row still
		// carries the values of the ticket it showed before.
		if (listEdit) {
			viewHolder.checkBox.setVisibility(View.VISIBLE);
		} else {
			viewHolder.checkBox.setVisibility(View.GONE);
		}
		LottoTicket lottoTicket = lottoTicketList.get(position);
		viewHolder.dateText.setText(DateParser.getTextDateTimeView(lottoTicket
				.getDate()));
		int gameId = lottoTicket.getGame().getIdGame();
		// Game ids 1 to 6 each pick a logo drawable; any other id leaves the image as it was.
		switch (gameId) {
		case 1:
			viewHolder.gameLogo.setImageResource(R.drawable.logo_lotto);
			break;
		case 2:
			viewHolder.gameLogo.setImageResource(R.drawable.logo_lotto_plus);
			break;
		case 3:
			viewHolder.gameLogo.setImageResource(R.drawable.logo_ekstra_pensja);
			break;
		case 4:
			viewHolder.gameLogo.setImageResource(R.drawable.logo_multi_multi);
			break;
		case 5:
			viewHolder.gameLogo.setImageResource(R.drawable.logo_mini_lotto);
			break;
		case 6:
			viewHolder.gameLogo.setImageResource(R.drawable.logo_kaskada);
			break;
		}
		// The ticket id goes in a keyed tag so code holding the row view can tell which ticket it
		// shows, and the deletion check below reads it back from there.
		convertView.setTag(R.id.ticket_item, lottoTicket.getIdTicket());
		if (toDelSet.contains(convertView.getTag(R.id.ticket_item))) {
			viewHolder.checkBox.setChecked(true);
		} else {
			viewHolder.checkBox.setChecked(false);
		}
		// Only statuses 0, 1 and 2 set the label text and background drawable.
		switch (lottoTicket.getStatus()) {
		case 0:
			viewHolder.statusText.setText("Oczekuje");
			viewHolder.statusText.setBackgroundResource(R.drawable.ticket_wait);
			break;
		case 1:
			viewHolder.statusText.setText("Wygrana");
			viewHolder.statusText
					.setBackgroundResource(R.drawable.ticket_win_bg);
			break;
		case 2:
			viewHolder.statusText.setText("Przegrana");
			viewHolder.statusText
					.setBackgroundResource(R.drawable.ticket_loss_bg);
			break;
		}
		return convertView;
	}
}
