/*
 * Runs one prepared Room query and turns its cursor into model objects. kind picks the mapping: 0
 * for hair-style rows, and anything else for image rows. The finally block closes the cursor on
 * every path and frees the statement only for kind 0. Column indexes are looked up once per run,
 * before the row loop.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle;
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;
import com.synonia.tryhair.valmerex.core.domain.model.SkinAndHair;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ImageDao's query body: kind 0 reads the hair_style rows as HairStyle, kind 1 the images rows as
 * ImageStorage. A kind 0 query runs once and frees its statement; a kind 1 query backs a live
 * query that runs again on every change, so it keeps its statement.
 */
public final class ImageQueryCallable implements Callable<Object> {
    /**
     * Shared with ImageDao so that JSON is written and read by the same Gson.
     */
    public static final Gson GSON = new Gson();
    /**
     * The TypeToken keeps the element type, so fromJson builds a List of SkinAndHair rather than
     * generic maps.
     */
    private static final Type SKIN_AND_HAIR_LIST = new TypeToken<List<SkinAndHair>>() {}.getType();

    public final ImageDao dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public ImageQueryCallable(ImageDao dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // No copy of the cursor is made and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            switch (kind) {
                case 0:
                    return readHairStyles(cursor);
                default:
                    return readImages(cursor);
            }
        } finally {
            cursor.close();
            if (kind == 0) {
                statement.release();
            }
        }
    }

    private static List<HairStyle> readHairStyles(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
        // schema mismatch fails before any row is read.
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int name = CursorUtil.getColumnIndexOrThrow(cursor, "hairstyleName");
        int image = CursorUtil.getColumnIndexOrThrow(cursor, "hairstyleImage");
        int skinId = CursorUtil.getColumnIndexOrThrow(cursor, "hairstyleSkinId");
        int categoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
        int categoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
        int skinAndHair = CursorUtil.getColumnIndexOrThrow(cursor, "skinAndHair");
        int selected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        // The list is presized to the row count; an empty table yields an empty list, never null.
        List<HairStyle> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            List<SkinAndHair> skins = GSON.fromJson(cursor.getString(skinAndHair), SKIN_AND_HAIR_LIST);
            // The constructor arguments follow the column order of ImageDao's INSERT, and
            // isSelected becomes true for any nonzero value.
            result.add(new HairStyle(cursor.getString(id), cursor.getString(name), cursor.getString(image),
                    cursor.getString(skinId), cursor.getString(categoryId), cursor.getString(categoryName),
                    skins, cursor.getInt(selected) != 0));
        }
        return result;
    }

    private static List<ImageStorage> readImages(Cursor cursor) {
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int uri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
        // Each image row becomes one ImageStorage holding its id and uri; an empty table gives an
        // empty list.
        List<ImageStorage> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(new ImageStorage(cursor.getInt(id), cursor.getString(uri)));
        }
        return result;
    }
}
