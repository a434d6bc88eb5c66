/*
 * Shows one row per Kaskada draw, with the draw date and twelve number balls laid out over two
 * lines. Each bind formats the date with DateParser and loads the draw's numbers through
 * LottoDrawnNumberDAO, which is taken from the application object in the constructor. Rows are
 * recycled through a ViewHolder tag that keeps the twelve ball views in a single ordered list.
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
public class ResultsKaskadaListAdapter extends ArrayAdapter<LottoDraw>{
    private LottoPomocnik lottoPomocnik;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private Context context;
    private List<LottoDraw> kaskadaDrawsList;
    
    /**
     * The superclass receives no items, so getCount reads the held list instead.
     */
    public ResultsKaskadaListAdapter(Context context, List<LottoDraw> kaskadaDraws){
        super(context, R.layout.result_kaskada_row);
        this.context = context;
        this.kaskadaDrawsList = kaskadaDraws;
        
        lottoPomocnik = (LottoPomocnik) context.getApplicationContext();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
    }
    
    @Override
    public int getCount(){
        return this.kaskadaDrawsList.size();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder;
        
        if(convertView == null){
            viewHolder = new ViewHolder();
            
            LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.result_kaskada_row, null);
            
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.kaskadaDrawDate);
            viewHolder.kaskadaResults1 = (LinearLayout) convertView.findViewById(R.id.kaskadaResults1);
            viewHolder.kaskadaResults2 = (LinearLayout) convertView.findViewById(R.id.kaskadaResults2);
            
            // The first line gives children 1 to 6 and the second gives children 0 to 5, which
            // makes twelve balls in order. For example, ball index 7 is child 1 of
            // kaskadaResults2.
            for(int i=1; i<7; i++){
                TextView lottoBall = (TextView)viewHolder.kaskadaResults1.getChildAt(i);
                viewHolder.kaskadaResultBalls.add(lottoBall);
            }
            for(int i=0; i<6; i++){
                TextView lottoBall = (TextView)viewHolder.kaskadaResults2.getChildAt(i);
                viewHolder.kaskadaResultBalls.add(lottoBall);
            }
            
            convertView.setTag(viewHolder);

        } else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        viewHolder.dateText.setText(DateParser.getTextDateTimeView(this.kaskadaDrawsList.get(position).getDate()));
        // selectByDraw must return at least twelve numbers. Entries 0 to 5 fill the first line and
        // entries 6 to 11 fill the second; any further entries are ignored.
        List<LottoDrawnNumber> kaskadaNumbersList = lottoDrawnNumberDAO.selectByDraw(this.kaskadaDrawsList.get(position).getIdDraw());
        
        for(int i=0; i<12; i++){
           viewHolder.kaskadaResultBalls.get(i).setText(String.valueOf(kaskadaNumbersList.get(i).getNumber()));
        }
        
        return convertView;
    }
    
    static class ViewHolder{
        TextView dateText;
        LinearLayout kaskadaResults1, kaskadaResults2;
        /**
         * Built only when a row is inflated, so a recycled holder keeps the same twelve views in
         * the same order.
         */
        List<TextView> kaskadaResultBalls = new ArrayList<TextView>();
    }
}
