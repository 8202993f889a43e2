// Stand-in for androidx.work:work-multiprocess's RemoteWorkManager (not available as a package here).
package androidx.work.multiprocess

abstract class RemoteWorkManager {
    /**
     * Returns nothing in this stub, unlike the library, which returns a ListenableFuture.
     */
    abstract fun cancelAllWorkByTag(tag: String)
}
