/*
 * Shows one row per Lotto draw with its date and six Lotto balls. A second line of six Lotto Plus
 * balls appears only when a Lotto Plus draw exists for the same date. Each bind loads the draw's
 * numbers through LottoDrawnNumberDAO and looks up the game 2 draw by date through LottoDrawDAO;
 * both DAOs are taken from the application object in the constructor. Rows are recycled through a
 * ViewHolder tag holding both ball lists.
 */
package pl.lanririx.lottopomocnik.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.dao.LottoDrawnNumberDAO;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.util.DateParser;

/**
 *  Klasa do obsługi listy wyników losowań, które mają zostać wyświetlone na
 *  ekranie wyników użytkownika
 *
 */
public class ResultsLottoListAdapter extends ArrayAdapter<LottoDraw>{
    private LottoPomocnik lottoPomocnik;
    private LottoDrawDAO lottoDrawDAO;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private Context context;
    private List<LottoDraw> lottoDrawsList;
    
    /**
     * The superclass receives no items, so getCount reads the held list instead.
     */
    public ResultsLottoListAdapter(Context context, List<LottoDraw> lottoDraws){
        super(context, R.layout.result_lotto_row);
        this.context = context;
        this.lottoDrawsList = lottoDraws;
        
        lottoPomocnik = (LottoPomocnik) context.getApplicationContext();
        lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
    }
    
    @Override
    public int getCount(){
        return this.lottoDrawsList.size();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder;
        
        if(convertView == null){
            viewHolder = new ViewHolder();
            
            LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.result_lotto_row, null);
            
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.lottoDrawDate);
            viewHolder.lottoResults = (LinearLayout) convertView.findViewById(R.id.lottoResults);
            viewHolder.lottoPlusResults = (LinearLayout) convertView.findViewById(R.id.lottoPlusResults);
            
            // Both lines skip child 0 and take children 1 to 6 in the same loop. This keeps index
            // i in the two lists on the same column.
            for(int i=1; i<7; i++){
                TextView lottoBall = (TextView)viewHolder.lottoResults.getChildAt(i);
                TextView lottoPlusBall = (TextView)viewHolder.lottoPlusResults.getChildAt(i);
                viewHolder.lottoResultBalls.add(lottoBall);
                viewHolder.lottoPlusResultBalls.add(lottoPlusBall);
            }
            
            convertView.setTag(viewHolder);

        } else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        viewHolder.dateText.setText(DateParser.getTextDateTimeView(this.lottoDrawsList.get(position).getDate()));
        // Must hold at least six numbers; only the first six are shown.
        List<LottoDrawnNumber> lottoNumbersList = lottoDrawnNumberDAO.selectByDraw(this.lottoDrawsList.get(position).getIdDraw());
        // Losowanie Lotto Plus (gra nr 2) z tego samego dnia
        LottoDraw lottoPlusDraw = lottoDrawDAO.selectByGameDate(2, this.lottoDrawsList.get(position).getDate());
        
        // When a Lotto Plus draw is found, its numbers are written and its line is shown.
        // Otherwise only the Lotto numbers are written and the Lotto Plus line is set to GONE so
        // it takes no space. Visibility is set on every bind because a recycled row may come from
        // the other case.
        if (lottoPlusDraw != null) {
            // Must also hold at least six numbers, or the loop below throws
            // IndexOutOfBoundsException.
            List<LottoDrawnNumber> lottoPlusNumbersList = lottoDrawnNumberDAO.selectByDraw(lottoPlusDraw.getIdDraw());

            for(int i=0; i<6; i++){
                viewHolder.lottoResultBalls.get(i).setText(String.valueOf(lottoNumbersList.get(i).getNumber()));
                viewHolder.lottoPlusResultBalls.get(i).setText(String.valueOf(lottoPlusNumbersList.get(i).getNumber()));
            }
            viewHolder.lottoPlusResults.setVisibility(View.VISIBLE);
        } else {
            for(int i=0; i<6; i++){
                viewHolder.lottoResultBalls.get(i).setText(String.valueOf(lottoNumbersList.get(i).getNumber()));
            }
            viewHolder.lottoPlusResults.setVisibility(View.GONE);
        }               

        return convertView;
    }
    
    static class ViewHolder{
        TextView dateText;
        LinearLayout lottoResults, lottoPlusResults;
        List<TextView> lottoResultBalls = new ArrayList<TextView>();
        /**
         * Both lists are filled once per inflated row, so each holds exactly six views.
         */
        List<TextView> lottoPlusResultBalls = new ArrayList<TextView>();
    }
}
