/*
 * Persists the user via LitePal: saveUser upserts by userId, getUser returns the first row or
 * null, and deleteUser returns the count of rows removed.
 */
package com.qualaro.reader.data.db

import com.qualaro.reader.data.db.entity.User
import org.litepal.LitePal

class UserDao {

    fun saveUser(user: User): Boolean {
        return user.saveOrUpdate("userId=?" , user.userId.toString())
    }



    fun getUser(): User? {
        return  LitePal.findFirst(User::class.java)
    }

    fun deleteUser(): Int{
        return LitePal.deleteAll(User::class.java)
    }

}
