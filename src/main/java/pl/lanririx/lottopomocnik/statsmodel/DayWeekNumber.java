/*
 * Holds a number and its draw count, fixed at construction, with a weekday name attached
 * afterwards through setDay.
 */
package pl.lanririx.lottopomocnik.statsmodel;

/**
 * One number, a weekday name and how often the number was drawn on that weekday.
 */
public class DayWeekNumber {
    private Integer number;
    private Integer count;
    /**
     * Stays null until setDay is called, because the constructor does not take it.
     */
    private String day;

    public DayWeekNumber(Integer number, Integer count) {
        this.number = number;
        this.count = count;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getCount() {
        return count;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
