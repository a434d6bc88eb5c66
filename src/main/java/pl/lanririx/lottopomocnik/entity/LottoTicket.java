/*
 * Holds one ticket: its date, status code, plus flag, the game it was played in and the numbers
 * marked on it. Equality and hashing depend only on idTicket, so tickets can be matched across
 * separate loads by id.
 */
package pl.lanririx.lottopomocnik.entity;

import java.util.Collection;
import java.util.Date;

public class LottoTicket {
    private Integer idTicket;
    private Date date;
    /**
     * Kept as a bare Integer; this class assigns no meaning to particular values.
     */
    private Integer status;
    private Boolean plus;
    private LottoGame game;
    /**
     * Numbers marked on this ticket. Each LottoTicketNumber refers back through its ticket field.
     */
    private Collection<LottoTicketNumber> lottoTocketNumberList;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public LottoGame getGame() {
        return game;
    }

    public void setGame(LottoGame game) {
        this.game = game;
    }

    public Integer getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(Integer idTicket) {
        this.idTicket = idTicket;
    }

    public Collection<LottoTicketNumber> getLottoTocketNumberList() {
        return lottoTocketNumberList;
    }

    public void setLottoTocketNumberList(Collection<LottoTicketNumber> lottoTocketNumberList) {
        this.lottoTocketNumberList = lottoTocketNumberList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getPlus() {
        return plus;
    }

    public void setPlus(Boolean plus) {
        this.plus = plus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        LottoTicket that = (LottoTicket) o;

        return idTicket.equals(that.idTicket);
    }

    @Override
    public int hashCode() {
        return idTicket.hashCode();
    }
}
