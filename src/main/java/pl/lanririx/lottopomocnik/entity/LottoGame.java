/*
 * Describes one game by id and name and gathers the draws and winnings ranks that belong to it.
 * Equality and hashing are based solely on idGame.
 */
package pl.lanririx.lottopomocnik.entity;

import java.util.Collection;

public class LottoGame {
    private Integer idGame;
    private String name;
    /**
     * Draws whose game field refers to this game; LottoDraw keeps the reverse link.
     */
    private Collection<LottoDraw> lottoDrawList;
    private Collection<LottoWinningsRank> lottoWinningsRankList;

    public Integer getIdGame() {
        return idGame;
    }

    public void setIdGame(Integer idGame) {
        this.idGame = idGame;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Collection<LottoDraw> getLottoDrawList() {
        return lottoDrawList;
    }

    public void setLottoDrawList(Collection<LottoDraw> lottoDrawList) {
        this.lottoDrawList = lottoDrawList;
    }

    public Collection<LottoWinningsRank> getLottoWinningsRankList() {
        return lottoWinningsRankList;
    }

    public void setLottoWinningsRankList(Collection<LottoWinningsRank> lottoWinningsRankList) {
        this.lottoWinningsRankList = lottoWinningsRankList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        LottoGame lottoGame = (LottoGame) o;

        // Games with the same idGame are equal even when their names or collections differ, which
        // matches hashCode below.
        return idGame.equals(lottoGame.idGame);
    }

    @Override
    public int hashCode() {
        return idGame.hashCode();
    }
}
