/*
 * Implements SubCategoryDao over a RoomDatabase with two prepared-statement adapters, one for
 * inserts and one for deletes by id. Writes run synchronously inside their own transaction. Reads
 * run no query up front: each builds a query and wraps it in a Callable, and Room's invalidation
 * tracker re-runs that Callable whenever the named table changes. Every row of the cursor is then
 * mapped into a model object and gathered into a list. All methods share the single database
 * handle passed to the constructor, and the adapters are built there before any call can use them.
 */
package com.dravora.wallet.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravora.wallet.model.CategoryWithSubCategory;
import com.dravora.wallet.model.SubCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SubCategoryDao_Impl implements SubCategoryDao {
  /**
   * Database handle shared by both adapters and by every query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubCategory> __insertionAdapterOfSubCategory;

  private final EntityDeletionOrUpdateAdapter<SubCategory> __deletionAdapterOfSubCategory;

  public SubCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter caches the compiled statement and binds each entity into it through bind.
    this.__insertionAdapterOfSubCategory = new EntityInsertionAdapter<SubCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the key itself; e.g. id 0 is stored
        // under the next free key, while id 7 is stored as 7 and aborts if 7 is taken.
        return "INSERT OR ABORT INTO `SubCategories` (`id`,`category_id`,`name`,`img`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategory value) {
        // Placeholders are 1-based and follow the column order of the INSERT: id, category_id,
        // name, img.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategory_id());
        // String fields may be null, and a null must be bound with bindNull rather than passed to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg());
        }
      }
    };
    // Deletion matches on id alone, so only the id of the passed entity matters.
    this.__deletionAdapterOfSubCategory = new EntityDeletionOrUpdateAdapter<SubCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubCategories` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategory value) {
        // Binds only the key; the other fields of the entity are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final SubCategory subCategory) {
    // Fails fast if called from inside a suspending transaction, where this blocking write must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCategory.insert(subCategory);
      // Marks the transaction for commit; if insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SubCategory subCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for the bound id; an id with no matching row deletes nothing and
      // does not throw.
      __deletionAdapterOfSubCategory.handle(subCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SubCategory>> selectAll() {
    final String _sql = "select * from SubCategories";
    // The second argument is the number of bind arguments, zero here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker which changes trigger a re-query, and false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SubCategories"}, false, new Callable<List<SubCategory>>() {
      @Override
      public List<SubCategory> call() throws Exception {
        // Runs on each refresh, so every emission reads a fresh snapshot of the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name and throw if a column is absent, so a renamed
          // column fails here rather than yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          // The cursor's count is used as the initial capacity; an empty table yields an empty
          // list, not null.
          final List<SubCategory> _result = new ArrayList<SubCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubCategory _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpName;
            // Name and img are checked for SQL NULL so they map to Java null instead of being read
            // as strings.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            // Each row becomes a SubCategory through its four-argument constructor, in the same
            // field order as the columns.
            _item = new SubCategory(_tmpId,_tmpCategory_id,_tmpName,_tmpImg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object once the Callable is garbage collected, since the LiveData
      // may re-run it for as long as it lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategoryWithSubCategory>> selectAllCategoryWithSubCategory() {
    final String _sql = "select * from categorywithsubcategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Changes to the categorywithsubcategory source trigger a re-query; the mapping below expects
    // its seven column names exactly.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categorywithsubcategory"}, false, new Callable<List<CategoryWithSubCategory>>() {
      @Override
      public List<CategoryWithSubCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubcategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubcategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryName");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategoryImg = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImg");
          final int _cursorIndexOfSubcategoryImg = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoryImg");
          final List<CategoryWithSubCategory> _result = new ArrayList<CategoryWithSubCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryWithSubCategory _item;
            // Unlike SubCategory, this type is built empty and filled through setters, one column
            // at a time.
            _item = new CategoryWithSubCategory();
            final int _tmpSubcategoryId;
            _tmpSubcategoryId = _cursor.getInt(_cursorIndexOfSubcategoryId);
            _item.setSubcategoryId(_tmpSubcategoryId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpSubcategoryName;
            if (_cursor.isNull(_cursorIndexOfSubcategoryName)) {
              _tmpSubcategoryName = null;
            } else {
              _tmpSubcategoryName = _cursor.getString(_cursorIndexOfSubcategoryName);
            }
            _item.setSubcategoryName(_tmpSubcategoryName);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpType;
            // Type and both image columns follow the same NULL handling as the names.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpCategoryImg;
            if (_cursor.isNull(_cursorIndexOfCategoryImg)) {
              _tmpCategoryImg = null;
            } else {
              _tmpCategoryImg = _cursor.getString(_cursorIndexOfCategoryImg);
            }
            _item.setCategoryImg(_tmpCategoryImg);
            final String _tmpSubcategoryImg;
            if (_cursor.isNull(_cursorIndexOfSubcategoryImg)) {
              _tmpSubcategoryImg = null;
            } else {
              _tmpSubcategoryImg = _cursor.getString(_cursorIndexOfSubcategoryImg);
            }
            _item.setSubcategoryImg(_tmpSubcategoryImg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases this query's pooled statement when the Callable is collected, as in selectAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
