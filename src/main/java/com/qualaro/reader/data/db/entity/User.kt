package com.qualaro.reader.data.db.entity

import org.litepal.crud.LitePalSupport

/**
 * 登录用户
 */
class User(var userId: Long = 0) : LitePalSupport()
