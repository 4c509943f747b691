/*
 * Handles a permission result for VideoConverterFragment by either opening the premium screen or
 * exporting the fragment's exportTasks.
 */
package app.studio;

import app.rating.MediaRepository;

public final class PermissionResultLambda extends ta.h_2 implements sa.l_2 {
    public final VideoConverterFragment fragment;

    public PermissionResultLambda(VideoConverterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object k(Object p1) {
        boolean granted = (Boolean) p1;

        // Premium opens only when the permission was refused, MediaRepository reports no
        // permission and the user is not premium.
        if (!granted && !MediaRepository.hasPermission(fragment.k0()) && !fragment.isPremiumUser()) {
            VideoConverterFragment.openPremiumActivity(fragment);
        } else {
            fragment.exportBatch(fragment.exportTasks);
        }
        return ja.m_2.a;
    }
}
