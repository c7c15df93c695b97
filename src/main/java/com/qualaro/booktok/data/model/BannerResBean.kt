/*
 * Carries a bannerId, banner string and bookId; every field has a default, so no-argument
 * construction works.
 */
package com.qualaro.booktok.data.model

data class BannerResBean(
  val bannerId: String = "",
  val banner: String = "",
  val bookId: String = ""
)
