package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import pl.lanririx.lottopomocnik.util.DBHelper;

/**
 * Bazowy DAO dla klas encji.
 *
 * @param <T> Klasa encji
 */
public abstract class AbstractDAO<T> {

	protected DBHelper dbHelper;

	protected AbstractDAO(DBHelper dbHelper) {
		this.dbHelper = dbHelper;
	}
	
	/**
	 * Wstawia dane do bazy danych.
	 */
	public void insert(T entity) {
		try {
			getDao().create(entity);
		} catch (SQLException e) {
            Log.e(AbstractDAO.class.getName(), "Nie udało się wstawić danych.", e);
		}
	}
	
	/**
	 * Wstawia dane do bazy danych.
	 */
	public void insert(Collection<T> entities) {
		try {
			getDao().create(entities);
		} catch (SQLException e) {
            Log.e(AbstractDAO.class.getName(), "Nie udało się wstawić danych.", e);
		}
	}
	
	/**
	 * Wstawia dane do bazy danych.
	 */
	public void insertOrUpdate(T entity) {
		try {
			// Inserts when no row has the entity's id, and updates that row otherwise.
			getDao().createOrUpdate(entity);
		} catch (SQLException e) {
            Log.e(AbstractDAO.class.getName(), "Nie udało się wstawić danych.", e);
		}
	}
	
	/**
	 * Modyfikuje dane w bazie danych.
	 */
	public void update(T entity) {
		try {
			getDao().update(entity);
		} catch (SQLException e) {
            Log.e(AbstractDAO.class.getName(), "Nie udało się zaktualizować danych.", e);
		}
	}
	
	/**
	 * Usuwa wskazany rekord w bazie danych.
	 */
	public void delete(T entity) {
		try {
			getDao().delete(entity);
		} catch (SQLException e) {
            Log.e(AbstractDAO.class.getName(), "Nie udało się usunąć danych.", e);
		}
	}
	
	/**
	 * Usuwa wskazany rekord w bazie danych.
	 */
	public void delete(Integer id) {
		try {
			getDao().deleteById(id);
		} catch (SQLException e) {
            Log.e(AbstractDAO.class.getName(), "Nie udało się usunąć danych.", e);
		}
	}
	
	/**
	 * Zwraca rekord o podanym identyfikatorze.
	 */
	public T select(Integer id) {
		// Stays null when no row has this id or when the query fails.
		T entity = null;
		try {
			entity = getDao().queryForId(id);
		} catch (SQLException e) {
            Log.e(AbstractDAO.class.getName(), "Nie udało się pobrać danych.", e);
		}
		return entity;
	}
	
	/**
	 * Zwraca wszystkie rekordy.
	 */
	public List<T> selectAll() {
		// Stays null if the query fails. An empty table gives an empty list instead.
		List<T> entities = null;
		try {
			entities = getDao().queryForAll();
		} catch (SQLException e) {
            Log.e(AbstractDAO.class.getName(), "Nie udało się pobrać danych.", e);
		}
		return entities;
	}
	
	/**
	 * Odświeża dane w powiązanym obiekcie, tak, żeby zawierał
	 * najnowsze dane z bazy. 
	 */
	public void refresh(T entity) {
		try {
			// Overwrites the object's fields with the values stored in its row.
			getDao().refresh(entity);
		} catch (SQLException e) {
            Log.e(AbstractDAO.class.getName(), "Nie udało się odświeżyć danych.", e);
		}
	}
	
	/**
	 * Zwraca konkretny DAO dla klasy danych.
	 */
	protected abstract Dao<T, Integer> getDao();
}
