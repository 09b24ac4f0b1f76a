/*
 * Room entity that stores one typed setting as raw bytes under a string key, with a type code
 * choosing how the bytes are read. The with methods set the type code and encode the value. The as
 * methods decode only when the code matches and return null otherwise. The nested DAO reads,
 * replaces and deletes rows by key.
 */
package com.github.shadowsocks.wifidatabase

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer

@Entity
class KeyValuePair {
    @PrimaryKey
    var key: String = ""
    /**
     * Type codes are 1 boolean, 2 float, 3 and 4 integral, 5 string and 6 string set.
     */
    var type: Int = 0
    var value: ByteArray = ByteArray(0)

    constructor()

    @Ignore
    constructor(key: String) {
        this.key = key
    }

    fun asBoolean(): Boolean? = if (type == 1) ByteBuffer.wrap(value).get().toInt() != 0 else null
    fun asFloat(): Float? = if (type == 2) ByteBuffer.wrap(value).float else null
    fun asLong(): Long? = when (type) {
        // Code 3 holds a 4-byte int, which is widened here. withLong itself only writes code 4.
        3 -> ByteBuffer.wrap(value).int.toLong()
        4 -> ByteBuffer.wrap(value).long
        else -> null
    }
    fun asString(): String? = if (type == 5) String(value, Charsets.UTF_8) else null

    /**
     * Decodes the layout written by withStringSet. Empty bytes give an empty set.
     */
    fun asStringSet(): Set<String>? {
        return if (type != 6) {
            null
        } else {
            val buf = ByteBuffer.wrap(value)
            val result = HashSet<String>()
            while (buf.hasRemaining()) {
                val len = buf.int
                val value = ByteArray(len)
                buf.get(value)
                result.add(String(value, Charsets.UTF_8))
            }
            result
        }
    }

    fun withBoolean(value: Boolean): KeyValuePair {
        type = 1
        this.value = ByteBuffer.allocate(1).put((if (value) 1 else 0).toByte()).array()
        return this
    }

    fun withFloat(value: Float): KeyValuePair {
        type = 2
        this.value = ByteBuffer.allocate(4).putFloat(value).array()
        return this
    }

    fun withLong(value: Long): KeyValuePair {
        type = 4
        this.value = ByteBuffer.allocate(8).putLong(value).array()
        return this
    }

    fun withString(value: String): KeyValuePair {
        type = 5
        this.value = value.toByteArray(Charsets.UTF_8)
        return this
    }

    fun withStringSet(value: Set<String>): KeyValuePair {
        type = 6
        val stream = ByteArrayOutputStream()
        val intBuffer = ByteBuffer.allocate(Int.SIZE_BYTES)
        for (str in value) {
            (intBuffer as Buffer).rewind()
            val dataBuffer = str.toByteArray(Charsets.UTF_8)
            // Each entry is a 4-byte big-endian length followed by UTF-8 bytes, so {"ab"} becomes
            // 00 00 00 02 61 62.
            stream.write(intBuffer.putInt(dataBuffer.size).array())
            stream.write(dataBuffer)
        }
        this.value = stream.toByteArray()
        return this
    }

    /**
     * REPLACE overwrites an existing row with the same key. delete returns 0 or 1, since key is
     * the primary key.
     */
    @Dao
    interface KeyValuePairDao {
        @Query("SELECT * FROM `KeyValuePair` WHERE `key` = :key")
        fun get(key: String): KeyValuePair?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(pair: KeyValuePair): Long

        @Query("DELETE FROM `KeyValuePair` WHERE `key` = :key")
        fun delete(key: String): Int
    }

    companion object
}
