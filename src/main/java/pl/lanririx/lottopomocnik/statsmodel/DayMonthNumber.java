/*
 * Holds a number, a day of the month and that number's draw count, all set once by the constructor
 * and only read afterwards through getters.
 */
package pl.lanririx.lottopomocnik.statsmodel;

/**
 * One number, a day of the month (1-31) and how often the number was drawn on that day.
 */
public class DayMonthNumber {
    private Integer number;
    private int day;
    private Integer count;

    public DayMonthNumber(Integer number, int day, Integer count) {
        this.number = number;
        this.day = day;
        this.count = count;
    }

    public Integer getNumber() {
        return number;
    }

    public int getDay() {
        return day;
    }

    public Integer getCount() {
        return count;
    }
}
