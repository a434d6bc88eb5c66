/*
 * Holds one number chosen on a LottoTicket together with its extra flag. Two instances are equal
 * only when their idTicketNumber values match.
 */
package pl.lanririx.lottopomocnik.entity;

public class LottoTicketNumber {
    private Integer idTicketNumber;
    private Integer number;
    private Boolean extra;
    /**
     * Owning ticket; LottoTicket's number collection holds the other side of this link.
     */
    private LottoTicket ticket;

    public Integer getIdTicketNumber() {
        return idTicketNumber;
    }

    public void setIdTicketNumber(Integer idTicketNumber) {
        this.idTicketNumber = idTicketNumber;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public LottoTicket getTicket() {
        return ticket;
    }

    public void setTicket(LottoTicket ticket) {
        this.ticket = ticket;
    }

    public Boolean getExtra() {
        return extra;
    }

    public void setExtra(Boolean extra) {
        this.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        LottoTicketNumber that = (LottoTicketNumber) o;

        // The number and ticket fields play no part in equality. So two picks of 7 on one ticket
        // stay distinct when their ids differ.
        return idTicketNumber.equals(that.idTicketNumber);
    }

    @Override
    public int hashCode() {
        return idTicketNumber.hashCode();
    }
}
