// Stand-in for LitePal's entity base class: save, upsert and delete of one object (see LitePal.kt).
package org.litepal.crud

import org.litepal.LitePal

abstract class LitePalSupport {
    /** Row id once saved or loaded, else 0. An entity's own "id" field is kept equal to it. */
    var baseObjId = 0L
        internal set

    /** Updates this object's row if it has one (by baseObjId or its own id field), else inserts it. */
    open fun save(): Boolean {
        val (db, t) = LitePal.table(javaClass)
        val cv = t.values(this)
        val id = if (baseObjId > 0) baseObjId else t.ownId(this)
        if (id > 0 && db.update(t.name, cv, "id = ?", arrayOf(id.toString())) > 0) { t.setId(this, id); return true }
        if (id > 0) cv.put("id", id)
        val row = db.insert(t.name, null, cv)
        if (row == -1L) return false
        t.setId(this, row)
        return true
    }

    /**
     * With a where-clause and its arguments ("a = ? and b = ?", x, y): overwrites every matching row
     * with this object's values and takes the first one's id; with no match, or no clause, saves.
     */
    open fun saveOrUpdate(vararg conditions: String?): Boolean {
        if (conditions.isEmpty()) return save()
        val (db, t) = LitePal.table(javaClass)
        val args = LitePal.args(conditions)
        val id = db.query(t.name, arrayOf("id"), conditions[0], args, null, null, "id", "1").use {
            if (it.moveToFirst()) it.getLong(0) else return save()
        }
        db.update(t.name, t.values(this), conditions[0], args)
        t.setId(this, id)
        return true
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    open fun delete(): Int {
        val (db, t) = LitePal.table(javaClass)
        val id = if (baseObjId > 0) baseObjId else t.ownId(this)
        if (id <= 0) return 0
        baseObjId = 0
        return db.delete(t.name, "id = ?", arrayOf(id.toString()))
    }
}
