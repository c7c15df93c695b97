/*
 * Extends BaseBean with one module string, defaulted so the class builds without arguments.
 */
package com.qualaro.booktok.data.model

data class BookModuleReqBean(
  val module: String = ""
) : BaseBean()
