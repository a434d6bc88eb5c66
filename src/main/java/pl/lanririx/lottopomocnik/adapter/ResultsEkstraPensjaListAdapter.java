/*
 * Shows one row per Ekstra Pensja draw, with the draw date and six number balls filled from the
 * numbers stored for that draw. Each bind formats the date with DateParser and asks
 * LottoDrawnNumberDAO for the draw's numbers, including the extra one. That DAO is taken from the
 * application object in the constructor. Rows are recycled through a ViewHolder tag that keeps the
 * six ball views in display order.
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
import pl.lanririx.lottopomocnik.dao.LottoDrawnNumberDAO;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.util.DateParser;

/**
 *  Klasa do obsługi listy wyników losowań, które mają zostać wyświetlone na
 *  ekranie wyników użytkownika
 *
 */
public class ResultsEkstraPensjaListAdapter extends ArrayAdapter<LottoDraw>{
    private LottoPomocnik lottoPomocnik;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private Context context;
    private List<LottoDraw> ekstraPensjaDrawsList;
    
    /**
     * The superclass receives no items, so getCount reads the held list instead.
     */
    public ResultsEkstraPensjaListAdapter(Context context, List<LottoDraw> ekstraPensjaDraws){
        super(context, R.layout.result_ekstra_pensja_row);
        this.context = context;
        this.ekstraPensjaDrawsList = ekstraPensjaDraws;
        
        lottoPomocnik = (LottoPomocnik) context.getApplicationContext();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
    }
    
    @Override
    public int getCount(){
        return this.ekstraPensjaDrawsList.size();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder;
        
        if(convertView == null){
            viewHolder = new ViewHolder();
            
            LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.result_ekstra_pensja_row, null);
            
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.ekstraDrawDate);
            viewHolder.ekstraPensjaResults = (LinearLayout) convertView.findViewById(R.id.ekstraPensjaResults);
            
            // Children 1 to 5 of the results layout are the main balls. Child 0 and child 6 are
            // not collected, so the holder lists only the views that receive numbers.
            for(int i=1; i<6; i++){
                TextView lottoBall = (TextView)viewHolder.ekstraPensjaResults.getChildAt(i);
                viewHolder.ekstraPensjaResultBalls.add(lottoBall);
            }
            // Kula z liczbą dodatkową
            viewHolder.ekstraPensjaResultBalls.add((TextView)viewHolder.ekstraPensjaResults.getChildAt(7));
            
            convertView.setTag(viewHolder);

        } else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        viewHolder.dateText.setText(DateParser.getTextDateTimeView(this.ekstraPensjaDrawsList.get(position).getDate()));
        // The returned list must hold at least six numbers, used in the order the DAO returns
        // them. The sixth goes to the ball taken from child 7. With fewer than six entries the
        // loop below throws IndexOutOfBoundsException.
        List<LottoDrawnNumber> ekstraPensjaNumbersList = lottoDrawnNumberDAO.selectByDrawWithExtra(this.ekstraPensjaDrawsList.get(position).getIdDraw());
        
        for(int i=0; i<6; i++){
            viewHolder.ekstraPensjaResultBalls.get(i).setText(String.valueOf(ekstraPensjaNumbersList.get(i).getNumber()));
        } 

        return convertView;
    }
    
    static class ViewHolder{
        TextView dateText;
        LinearLayout ekstraPensjaResults;
        /**
         * Filled only when a row is inflated, so a recycled holder always has exactly six views,
         * and indexes 0 to 5 line up with the numbers list.
         */
        List<TextView> ekstraPensjaResultBalls = new ArrayList<TextView>();
    }
}
