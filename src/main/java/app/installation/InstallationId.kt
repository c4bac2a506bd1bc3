/*
 * Value holder pairing an optional fid with an optional auth token, compared by both fields.
 */
package app.installation

class InstallationId(val fid: String?, val authToken: String?) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is InstallationId) {
            return false
        }
        val other: InstallationId = obj
        if (this.fid != other.fid) {
            return false
        }
        if (this.authToken != other.authToken) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so two nulls give 0 and a null fid gives just the token's hash.
        return (31 * (this.fid?.hashCode() ?: 0)) + (this.authToken?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ")"
    }
}
