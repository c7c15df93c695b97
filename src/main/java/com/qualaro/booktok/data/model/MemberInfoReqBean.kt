/*
 * Holds one memberId on top of BaseBean; it is mutable and has no default, so callers must pass
 * it.
 */
package com.qualaro.booktok.data.model

data class MemberInfoReqBean(
    var memberId: String
) : BaseBean()
