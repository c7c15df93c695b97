// Stand-in for LitePal: a small ORM over Android SQLite, only the calls the app makes.
// One table per entity class (name = simple class name, lower case) with an auto "id" column and
// one column per Int/Long/Short/Boolean/Float/Double/String field that is not static or transient.
// Tables are created on first use of a class; missing columns are added. Loading rows needs a
// no-arg constructor (a Kotlin class gets one when every constructor parameter has a default).
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import org.litepal.crud.LitePalSupport

object LitePal {
    const val DATABASE_NAME = "booktok.db"
    private var helper: SQLiteOpenHelper? = null
    private val tables = HashMap<Class<*>, Table>()

    /** Opens the app's database; calling it again (for example in a new test) starts over. */
    @JvmStatic @Synchronized fun initialize(context: Context) {
        helper?.close()
        tables.clear()
        helper = object : SQLiteOpenHelper(context.applicationContext ?: context, DATABASE_NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, old: Int, new: Int) {}
        }
    }

    @JvmStatic fun where(vararg conditions: String?) = FluentQuery().where(*conditions)
    @JvmStatic fun order(column: String) = FluentQuery().order(column)
    @JvmStatic fun <T> findFirst(cls: Class<T>) = FluentQuery().findFirst(cls)

    /** Deletes the rows matching the optional where-clause and its arguments; returns the count. */
    @JvmStatic fun deleteAll(cls: Class<*>, vararg conditions: String?): Int {
        val (db, t) = table(cls)
        return db.delete(t.name, conditions.firstOrNull(), args(conditions))
    }

    internal fun args(conditions: Array<out String?>): Array<String?> = conditions.drop(1).toTypedArray()

    /** The open database and the mapping of cls, creating or widening its table the first time. */
    @Synchronized internal fun table(cls: Class<*>): Pair<SQLiteDatabase, Table> {
        val db = (helper ?: throw IllegalStateException("LitePal.initialize(context) was not called")).writableDatabase
        tables[cls]?.let { return db to it }
        val t = Table(cls)
        db.execSQL("CREATE TABLE IF NOT EXISTS ${t.name} (id INTEGER PRIMARY KEY AUTOINCREMENT" +
            t.columns.joinToString("") { ", \"${it.name}\" ${sqlType(it.type)}" } + ")")
        val have = HashSet<String>()
        db.rawQuery("PRAGMA table_info(${t.name})", null).use { while (it.moveToNext()) have += it.getString(1).lowercase() }
        for (f in t.columns) if (f.name.lowercase() !in have) db.execSQL("ALTER TABLE ${t.name} ADD COLUMN \"${f.name}\" ${sqlType(f.type)}")
        tables[cls] = t
        return db to t
    }

    internal fun sqlType(type: Class<*>) = when (type.kotlin.javaObjectType) {
        Int::class.javaObjectType, Long::class.javaObjectType, Short::class.javaObjectType, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.javaObjectType, Double::class.javaObjectType -> "REAL"
        String::class.java -> "TEXT"
        else -> null
    }
}

/** A query built by where/order/limit and run by find or findFirst. */
class FluentQuery internal constructor() {
    private var where: String? = null
    private var args = arrayOf<String?>()
    private var order: String? = null
    private var limit: Int? = null

    /** The first value is the clause ("a = ? and b = ?"), the rest are its bound arguments. */
    fun where(vararg conditions: String?) = apply { where = conditions.firstOrNull(); args = LitePal.args(conditions) }
    fun order(column: String) = apply { order = column }
    fun limit(value: Int) = apply { limit = value }

    fun <T> find(cls: Class<T>): List<T> = run(cls, limit?.toString())
    fun <T> findFirst(cls: Class<T>): T? = run(cls, "1").firstOrNull()

    private fun <T> run(cls: Class<T>, limitClause: String?): List<T> {
        val (db, t) = LitePal.table(cls)
        return db.query(t.name, null, where, args, null, null, order, limitClause).use { c ->
            val out = ArrayList<T>()
            while (c.moveToNext()) out += t.read(c, cls)
            out
        }
    }
}

/** How one entity class maps to its table. */
internal class Table(cls: Class<*>) {
    val name: String = cls.simpleName.lowercase()
    /** The entity's own "id" field, kept equal to the row id, if it declares one. */
    val idField: Field?
    val columns: List<Field>

    init {
        val fields = ArrayList<Field>()
        var c: Class<*>? = cls
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) { fields += c.declaredFields; c = c.superclass }
        val kept = fields.filter {
            !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic && LitePal.sqlType(it.type) != null
        }
        kept.forEach { it.isAccessible = true }
        idField = kept.firstOrNull { it.name.equals("id", true) && LitePal.sqlType(it.type) == "INTEGER" }
        columns = kept.filter { !it.name.equals("id", true) }
    }

    fun ownId(o: Any) = (idField?.get(o) as? Number)?.toLong() ?: 0L

    fun setId(o: LitePalSupport, id: Long) {
        o.baseObjId = id
        idField?.set(o, if (idField.type.kotlin.javaObjectType == Long::class.javaObjectType) id else id.toInt())
    }

    /** Column values of o; keys are quoted so any field name is a valid column. */
    fun values(o: Any) = ContentValues().apply {
        for (f in columns) {
            val k = "\"${f.name}\""
            when (val v = f.get(o)) {
                null -> putNull(k)
                is Boolean -> put(k, if (v) 1 else 0)
                is Int -> put(k, v)
                is Long -> put(k, v)
                is Short -> put(k, v)
                is Float -> put(k, v)
                is Double -> put(k, v)
                else -> put(k, v.toString())
            }
        }
    }

    fun <T> read(c: Cursor, cls: Class<T>): T {
        val ctor = try { cls.getDeclaredConstructor() } catch (e: NoSuchMethodException) {
            throw IllegalStateException("${cls.name} needs a no-arg constructor to be loaded (give every constructor parameter a default)")
        }
        ctor.isAccessible = true
        val o = ctor.newInstance()
        for (f in columns) {
            val i = c.getColumnIndex(f.name)
            if (i < 0 || c.isNull(i)) continue
            f.set(o, when (f.type.kotlin.javaObjectType) {
                Int::class.javaObjectType -> c.getInt(i)
                Long::class.javaObjectType -> c.getLong(i)
                Short::class.javaObjectType -> c.getShort(i)
                Boolean::class.javaObjectType -> c.getInt(i) != 0
                Float::class.javaObjectType -> c.getFloat(i)
                Double::class.javaObjectType -> c.getDouble(i)
                else -> c.getString(i)
            })
        }
        if (o is LitePalSupport) setId(o, c.getLong(c.getColumnIndexOrThrow("id")))
        return o
    }
}
