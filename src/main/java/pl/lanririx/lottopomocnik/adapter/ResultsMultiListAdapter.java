/*
 * Shows one row per Multi Multi draw, with the draw date and twenty number balls spread over three
 * lines. Each ball is coloured by whether its number carries the extra flag. Each bind formats the
 * date with DateParser and loads the numbers through LottoDrawnNumberDAO, which is taken from the
 * application object in the constructor. Rows are recycled through a ViewHolder tag holding the
 * twenty ball views in order.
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
public class ResultsMultiListAdapter extends ArrayAdapter<LottoDraw>{
    private LottoPomocnik lottoPomocnik;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private Context context;
    private List<LottoDraw> multiDrawsList;
    
    /**
     * The superclass receives no items, so getCount reads the held list instead.
     */
    public ResultsMultiListAdapter(Context context, List<LottoDraw> multiDraws){
        super(context, R.layout.result_multi_row);
        this.context = context;
        this.multiDrawsList = multiDraws;
        
        lottoPomocnik = (LottoPomocnik) context.getApplicationContext();
        lottoDrawnNumberDAO = lottoPomocnik.getLottoDrawnNumberDAO();
    }
    
    @Override
    public int getCount(){
        return this.multiDrawsList.size();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder;
        
        if(convertView == null){
            viewHolder = new ViewHolder();
            
            LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.result_multi_row, null);
            
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.multiDrawDate);
            viewHolder.multiResults1 = (LinearLayout) convertView.findViewById(R.id.multiResults1);
            viewHolder.multiResults2 = (LinearLayout) convertView.findViewById(R.id.multiResults2);
            viewHolder.multiResults3 = (LinearLayout) convertView.findViewById(R.id.multiResults3);
            
            // The first line gives children 1 to 6 and the other two lines give children 0 to 6,
            // so 6 + 7 + 7 = 20 balls. For example, ball index 13 is child 0 of multiResults3.
            for(int i=1; i<7; i++){
                TextView lottoBall = (TextView)viewHolder.multiResults1.getChildAt(i);
                viewHolder.multiResultBalls.add(lottoBall);
            }
            for(int i=0; i<7; i++){
                TextView lottoBall = (TextView)viewHolder.multiResults2.getChildAt(i);
                viewHolder.multiResultBalls.add(lottoBall);
            }
            for(int i=0; i<7; i++){
                TextView lottoBall = (TextView)viewHolder.multiResults3.getChildAt(i);
                viewHolder.multiResultBalls.add(lottoBall);
            }
            
            convertView.setTag(viewHolder);

        } else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        viewHolder.dateText.setText(DateParser.getTextDateTimeView(this.multiDrawsList.get(position).getDate()));
        // Must return at least twenty numbers, in the order the balls are filled.
        List<LottoDrawnNumber> multiNumbersList = lottoDrawnNumberDAO.selectByDraw(this.multiDrawsList.get(position).getIdDraw());
        
        for(int i=0; i<20; i++){
           viewHolder.multiResultBalls.get(i).setText(String.valueOf(multiNumbersList.get(i).getNumber()));
           // A number with the extra flag gets the purple ball and any other number gets the white
           // one. Both branches set a background because a recycled row keeps the colour of the
           // draw it showed before.
           if(!multiNumbersList.get(i).getExtra()) viewHolder.multiResultBalls.get(i).setBackgroundResource(R.drawable.ball_white);
           else viewHolder.multiResultBalls.get(i).setBackgroundResource(R.drawable.ball_purple);
        }
        
        return convertView;
    }
    
    static class ViewHolder{
        TextView dateText;
        LinearLayout multiResults1, multiResults2, multiResults3;
        /**
         * Built only when a row is inflated, so a recycled holder keeps the same twenty views.
         */
        List<TextView> multiResultBalls = new ArrayList<TextView>();
    }
}
