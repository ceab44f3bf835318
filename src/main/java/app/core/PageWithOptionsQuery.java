/*
 * Maps the rows of a paged cursor either to pages joined with their options or to bare
 * PageOptions, with kind choosing the mapping. For pages it walks the cursor twice. The first pass
 * gathers the page ids, and PageRepository.loadPageOptions then fills in every matching options
 * row through batched queries. The second pass builds each Page and attaches the options found for
 * its id. The repository passed in must hold the database in its database field, because
 * loadPageOptions casts that field.
 */
package app.core;

import android.database.Cursor;

import collection.LongMap;

import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;

import dbutil.Assertions;

import java.util.ArrayList;

import storage.SqlQuery;
import storage.TransactionHelper;

/**
 * Query manager for {@link PageWithOptions}.
 */
public final class PageWithOptionsQuery extends paging.LimitOffsetPagingSource {
    /**
     * Used only for loadPageOptions, which fills the id map in place.
     */
    public final PageRepository store;
    /**
     * The argument kind picks the row mapping used by mapRows.
     */
    public PageWithOptionsQuery(PageRepository pageStore,
            SqlQuery runtime,
            TransactionHelper database,
            String[] tableNames, int kind) {
        super(runtime, database, tableNames);
        this.kind = kind;
        this.store = pageStore;
    }

    /** 0 maps rows to {@link PageWithOptions}, any other value to {@link PageOptions}. */
    public final int kind;

    @Override
    public final ArrayList mapRows(Cursor cursor) {
        switch (kind) {
            case 0: {
                // The six column indexes are looked up by name once, before either pass, so the
                // mapping keeps working when the column order changes, as long as the names stay.
                final int _cursorIndexOfId = Assertions.requireColumnIndex(cursor, "id");
                final int _cursorIndexOfGameId = Assertions.requireColumnIndex(cursor, "game_id");
                final int _cursorIndexOfImage = Assertions.requireColumnIndex(cursor, "image");
                final int _cursorIndexOfImageFilename = Assertions.requireColumnIndex(cursor, "image_filename");
                final int _cursorIndexOfNumberOfDiamond = Assertions.requireColumnIndex(cursor, "number_of_diamond");
                final int _cursorIndexOfIsNew = Assertions.requireColumnIndex(cursor, "is_new");
                // Keys are the page ids in this page of rows; values start null and are replaced
                // with PageOptions by loadPageOptions. Duplicate ids collapse to one key, and rows
                // with a null id are left out.
                final LongMap _collectionPageOptions = new LongMap();
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey = cursor.getLong(_cursorIndexOfId);
                        _collectionPageOptions.put(_tmpKey, null);
                    }
                }
                // Rewinds to before the first row so that the second pass's moveToNext starts at
                // row 0; without this, the second loop would see no rows.
                cursor.moveToPosition(-1);
                // One bulk load for the whole page takes the place of a query per row.
                store.loadPageOptions(_collectionPageOptions);
                // Capacity is the cursor's row count, because every row adds exactly one entry,
                // even when its page is null.
                final ArrayList<PageWithOptions> _result = new ArrayList<PageWithOptions>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final Page _item;
                    // A row whose six page columns are all null gives a null page but still
                    // produces a PageWithOptions entry.
                    if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfGameId) && cursor.isNull(_cursorIndexOfImage) && cursor.isNull(_cursorIndexOfImageFilename) && cursor.isNull(_cursorIndexOfNumberOfDiamond) && cursor.isNull(_cursorIndexOfIsNew)) {
                        _item = null;
                    } else {
                        _item = new Page();
                        _item.id = cursor.getLong(_cursorIndexOfId);
                        _item.gameId = cursor.getLong(_cursorIndexOfGameId);
                        if (cursor.isNull(_cursorIndexOfImage)) {
                            _item.image = null;
                        } else {
                            _item.image = cursor.getString(_cursorIndexOfImage);
                        }
                        if (cursor.isNull(_cursorIndexOfImageFilename)) {
                            _item.imageFilename = null;
                        } else {
                            _item.imageFilename = cursor.getString(_cursorIndexOfImageFilename);
                        }
                        _item.numberOfDiamond = cursor.getInt(_cursorIndexOfNumberOfDiamond);
                        final int _tmp;
                        _tmp = cursor.getInt(_cursorIndexOfIsNew);
                        // Any nonzero is_new value reads as true.
                        _item.isNew = _tmp != 0;
                    }
                    final PageOptions _tmpPageOptions;
                    // Options are looked up by the row's id, so rows sharing an id share the same
                    // PageOptions object. A null id, or an id without an options row, gives null.
                    if (!cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1;
                        _tmpKey_1 = cursor.getLong(_cursorIndexOfId);
                        _tmpPageOptions = (PageOptions) _collectionPageOptions.get(_tmpKey_1, null);
                    } else {
                        _tmpPageOptions = null;
                    }
                    final PageWithOptions _item_1 = new PageWithOptions();
                    _item_1.page = _item;
                    _item_1.pageOptions = _tmpPageOptions;
                    _result.add(_item_1);
                }
                return _result;
            }
            default: {
                // The options mapping needs a single pass and no repository lookup.
                final int _cursorIndexOfPageId = Assertions.requireColumnIndex(cursor, "page_id");
                final int _cursorIndexOfGameId = Assertions.requireColumnIndex(cursor, "game_id");
                final int _cursorIndexOfIsBuy = Assertions.requireColumnIndex(cursor, "is_buy");
                final int _cursorIndexOfCreatedAt = Assertions.requireColumnIndex(cursor, "created_at");
                final int _cursorIndexOfModifiedAt = Assertions.requireColumnIndex(cursor, "modified_at");
                final int _cursorIndexOfImageFilename = Assertions.requireColumnIndex(cursor, "image_filename");
                final int _cursorIndexOfIsModified = Assertions.requireColumnIndex(cursor, "is_modified");
                final int _cursorIndexOfImage = Assertions.requireColumnIndex(cursor, "image");
                final ArrayList<PageOptions> _result = new ArrayList<PageOptions>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final PageOptions _item;
                    final long _tmpPageId;
                    _tmpPageId = cursor.getLong(_cursorIndexOfPageId);
                    final boolean _tmpIsBuy;
                    final int _tmp;
                    // is_buy and is_modified are stored as integers, so any nonzero value maps to
                    // true. These flags and the page id go into the constructor, while the
                    // remaining columns are set afterwards.
                    _tmp = cursor.getInt(_cursorIndexOfIsBuy);
                    _tmpIsBuy = _tmp != 0;
                    final boolean _tmpIsModified;
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsModified);
                    _tmpIsModified = _tmp_1 != 0;
                    _item = new PageOptions(_tmpPageId,_tmpIsBuy,_tmpIsModified);
                    _item.gameId = cursor.getLong(_cursorIndexOfGameId);
                    if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _item.createdAt = null;
                    } else {
                        _item.createdAt = cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    if (cursor.isNull(_cursorIndexOfModifiedAt)) {
                        _item.modifiedAt = null;
                    } else {
                        _item.modifiedAt = cursor.getLong(_cursorIndexOfModifiedAt);
                    }
                    if (cursor.isNull(_cursorIndexOfImageFilename)) {
                        _item.imageFilename = null;
                    } else {
                        _item.imageFilename = cursor.getString(_cursorIndexOfImageFilename);
                    }
                    final String _tmpImage;
                    if (cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = cursor.getString(_cursorIndexOfImage);
                    }
                    _item.setImage(_tmpImage);
                    _result.add(_item);
                }
                return _result;
            }
        }
    }
}
