/*
 * Realm-stored user profile whose primary key is the integer id, grouping nested info objects, an
 * interests string and two User lists, fans and fansOf. ID holds the key's field name, "id", for
 * use in queries.
 */
package com.galroro.network.model.user

import com.galroro.network.model.deals.User
import com.galroro.network.model.user.details.AdditionalInfo
import com.galroro.network.model.user.details.GlobalCounters
import com.galroro.network.model.user.details.MobileInfo
import com.galroro.network.model.user.details.ReferralInfo

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class UserDetail : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    /**
     * Fully qualified because the same-package BasicInfo is a different class.
     */
    var basicInfo: com.galroro.network.model.user.details.BasicInfo? = null

    var additionalInfo: AdditionalInfo? = null

    var globalCounters: GlobalCounters? = null

    var referralInfo: ReferralInfo? = null

    var mobileInfo: MobileInfo? = null

    var interests: String? = null
    var fans: RealmList<User>? = null

    var fansOf: RealmList<User>? = null

    companion object {
        @Ignore
        val ID = "id"
    }
}
