/*
 * Describes one prize rank of a game, with its rank value and name, and holds an ORMLite
 * ForeignCollection of the winnings recorded at that rank. Identity comes from idRank alone.
 */
package pl.lanririx.lottopomocnik.entity;

import com.j256.ormlite.dao.ForeignCollection;

public class LottoWinningsRank {
    private Integer idRank;
    private Integer rank;
    private String name;
    private LottoGame game;
    /**
     * Winnings at this rank, typed as an ORMLite ForeignCollection rather than the plain
     * Collection used in LottoGame and LottoDraw.
     */
    private ForeignCollection<LottoWinnings> lottoWinningsList;

    public LottoWinningsRank() {
    }

    /**
     * Id-only stub used when LottoWinnings is read back from a Parcel. equals still matches the
     * full row with that id.
     */
    public LottoWinningsRank(Integer idRank) {
        this.idRank = idRank;
    }

    public Integer getIdRank() {
        return idRank;
    }

    public void setIdRank(Integer idRank) {
        this.idRank = idRank;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LottoGame getGame() {
        return game;
    }

    public void setGame(LottoGame game) {
        this.game = game;
    }

    public ForeignCollection<LottoWinnings> getLottoWinningsList() {
        return lottoWinningsList;
    }

    public void setLottoWinningsList(ForeignCollection<LottoWinnings> lottoWinningsList) {
        this.lottoWinningsList = lottoWinningsList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        LottoWinningsRank that = (LottoWinningsRank) o;

        return idRank.equals(that.idRank);
    }

    @Override
    public int hashCode() {
        return idRank.hashCode();
    }
}
