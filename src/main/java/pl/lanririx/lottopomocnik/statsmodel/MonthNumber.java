/*
 * Holds a number and its draw count, fixed at construction, with a month name attached afterwards
 * through setMonth.
 */
package pl.lanririx.lottopomocnik.statsmodel;

/**
 * One number, a month name and how often the number was drawn in that month.
 */
public class MonthNumber {
    private Integer number;
    private Integer count;
    /**
     * Stays null until setMonth is called, because the constructor leaves it unset.
     */
    private String month;

    public MonthNumber(Integer number, Integer count) {
        this.number = number;
        this.count = count;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getCount() {
        return count;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
