/*
 * Reuses the whole year-range screen of MonthNumbersActivity, including its spinners, range check
 * and help slides, and swaps only the layout, help text, visit label and the query that fills the
 * table. MonthNumbersActivity.onCreate calls getHelpText, so this screen's description becomes the
 * first help slide.
 */
package pl.lanririx.lottopomocnik.activity;

import java.util.List;

import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.statsmodel.DayMonthNumber;

/**
 * Ile razy każda liczba wybranej gry padła w poszczególne dni miesiąca w zakresie lat (200
 * najczęstszych). Zakres lat, subskrypcja (poza Kaskadą) i pomoc jak w MonthNumbersActivity.
 */
public class DayMonthNumbersActivity extends MonthNumbersActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_month_numbers;
    }

    @Override
    protected String getHelpText() {
        return getString(R.string.demo_stat_desc_day_month_numbers_text);
    }

    @Override
    protected String getVisitName() {
        return "statystyka dni miesiąca ";
    }

    @Override
    protected boolean fillTable() {
        List<DayMonthNumber> dayMonthNumberList = lottoDrawnNumberDAO.selectDayMonthNumberCount(
                lottoPomocnik.getSelectedGame(), yearFrom, yearTo);

        for (DayMonthNumber dmn : dayMonthNumberList)
            addRow(R.layout.stat_day_month_number_row, R.id.day, dmn.getNumber(), String.valueOf(dmn.getDay()),
                    dmn.getCount());
        return dayMonthNumberList.size() > 0;
    }
}
