/*
 * Shows one row per Mini Lotto draw, with the draw date and five number balls. Each bind formats
 * the date with DateParser and loads the draw's numbers through LottoDrawnNumberDAO, which is
 * taken from the application object in the constructor. Rows are recycled through a ViewHolder tag
 * that keeps the five ball views in display order.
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
public class ResultsMiniListAdapter extends ArrayAdapter<LottoDraw>{
    private LottoPomocnik lottoPomocnik;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private Context context;
    private List<LottoDraw> miniDrawsList;
    
    /**
     * The superclass receives no items, so getCount reads the held list instead.
     */
    public ResultsMiniListAdapter(Context context, List<LottoDraw> miniDraws){
        super(context, R.layout.result_mini_row);
        this.context = context;
        this.miniDrawsList = miniDraws;
        
        lottoPomocnik = (LottoPomocnik) context.getApplicationContext();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
    }
    
    @Override
    public int getCount(){
        return this.miniDrawsList.size();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder;
        
        if(convertView == null){
            viewHolder = new ViewHolder();
            
            LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.result_mini_row, null);
            
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.miniDrawDate);
            viewHolder.miniResults = (LinearLayout) convertView.findViewById(R.id.miniResults);
            
            // Children 1 to 5 hold the balls and child 0 is not collected, so ball index 0 is
            // child 1.
            for(int i=1; i<6; i++){
                TextView lottoBall = (TextView)viewHolder.miniResults.getChildAt(i);
                viewHolder.miniResultBalls.add(lottoBall);
            }
            
            convertView.setTag(viewHolder);

        } else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        viewHolder.dateText.setText(DateParser.getTextDateTimeView(this.miniDrawsList.get(position).getDate()));
        // Must return at least five numbers. Only the first five are shown and more are ignored;
        // fewer make the loop throw IndexOutOfBoundsException.
        List<LottoDrawnNumber> miniNumbersList = lottoDrawnNumberDAO.selectByDraw(this.miniDrawsList.get(position).getIdDraw());
        
        for(int i=0; i<5; i++){
           viewHolder.miniResultBalls.get(i).setText(String.valueOf(miniNumbersList.get(i).getNumber()));
        }
        
        return convertView;
    }
    
    static class ViewHolder{
        TextView dateText;
        LinearLayout miniResults;
        /**
         * Filled once when the row is inflated, so a recycled holder keeps exactly five views.
         */
        List<TextView> miniResultBalls = new ArrayList<TextView>();
    }
}
