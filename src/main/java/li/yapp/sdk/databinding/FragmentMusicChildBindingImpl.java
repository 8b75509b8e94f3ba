/*
 * Drives the music player screen, both the expanded player and the collapsed bar, from a
 * YLMusicChildViewModel. Changes to the view model's five LiveData arrive through onFieldChange, a
 * new view model through setViewModel and a full refresh through invalidateAll; each only sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then reads and clears the bits and
 * recomputes only the groups they touch. It re-registers the LiveData observers and writes album,
 * track, play state, expanded state and progress into the views. Button clicks come back through
 * _internalCallbackOnClick.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.music.domain.entity.YLMusicAlbum;
import li.yapp.sdk.features.music.domain.entity.YLMusicTrack;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel;
import li.yapp.sdk.view.binding.YLBindingAdapterKt;

/**
 * Bits in mDirtyFlags: 0x1 track, 0x2 isPlaying, 0x4 isExpanded, 0x8 position, 0x10 duration (the
 * view model's LiveData, local fields 0 to 4), 0x20 the view model, 0x40 a full invalidate, which
 * also attaches the click listeners.
 */
public class FragmentMusicChildBindingImpl extends FragmentMusicChildBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 29 to 32; the tagged views hold 1 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.album_image_overlay, 29);
        sViewsWithIds.put(R.id.music_list, 30);
        sViewsWithIds.put(R.id.player_bar_border, 31);
        sViewsWithIds.put(R.id.player_bar_music_title_container, 32);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries its source id and forwards clicks to _internalCallbackOnClick, so one
     * callback can serve several views.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public FragmentMusicChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-three slots: the root and the tagged views fill 0 to 28, and the id-only views
        // from sViewsWithIds fill 29 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentMusicChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, one for each LiveData slot 0 to 4 registered in
        // executeBindings.
        super(bindingComponent, root, 5
            , (li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout) bindings[5]
            , (li.yapp.sdk.features.music.presentation.view.customview.YLMediaPlayerMotionLayout) bindings[0]
            , (li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the tags used to find the bound views.
        for (int i = 0; i <= 28; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // listeners: 1 play, 2 previous, 3 next, 4 the bar (expand or collapse)
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        // The callbacks are built before invalidateAll, so the full pass that attaches them finds
        // them already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every group mask tested in executeBindings, so a full
                // invalidate recomputes all groups and also attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLMusicChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLMusicChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new view model rereads the album and all five
            // LiveData and moves the observers; it is outside 0x40, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is bit 1 << n; only whole-value changes (BR._all) count.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change to the position LiveData (local field 3) sets 0x8, which
                    // only the 0x78 progress group tests.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so changes made during this pass land
            // in a fresh set and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLMusicChildViewModel viewModel = mViewModel;
        YLMusicAlbum viewModelAlbum = null;
        MutableLiveData<YLMusicTrack> viewModelTrack = null;
        MutableLiveData<Boolean> viewModelIsPlaying = null;
        MutableLiveData<Boolean> viewModelIsExpanded = null;
        MutableLiveData<Long> viewModelPosition = null;
        MutableLiveData<Long> viewModelDuration = null;
        YLMusicTrack viewModelTrackGetValue = null;
        java.lang.String viewModelTrackTitle = null;
        java.lang.String viewModelTrackArtist = null;
        java.lang.String viewModelTrackImageUrl = null;
        java.lang.String viewModelTrackIndexText = null;
        int playButtonImage = 0;
        int expandedVisibility = 0;
        int collapsedVisibility = 0;
        int barButtonImage = 0;
        long viewModelPositionGetValue = 0;
        long viewModelDurationGetValue = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // album is a plain getter, not LiveData, so it is reread only for a new view model or
            // a full invalidate; nothing observes it between those.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.album
                    viewModelAlbum = viewModel.getAlbum();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.track
                    viewModelTrack = viewModel.getTrack();
                }
                // Slot 0 here must match bit 0x1 in onFieldChange; registering a null LiveData
                // drops the old observer.
                updateLiveDataRegistration(0, viewModelTrack);
                if (viewModelTrack != null) {
                    viewModelTrackGetValue = viewModelTrack.getValue();
                }
                // A null track leaves title, artist, image url and index text null, so the views
                // below are cleared; a getIndex() of 2 gives the text "3".
                if (viewModelTrackGetValue != null) {
                    viewModelTrackTitle = viewModelTrackGetValue.getTitle();
                    viewModelTrackArtist = viewModelTrackGetValue.getArtist();
                    viewModelTrackImageUrl = viewModelTrackGetValue.getImageUrl();
                    // the bar numbers the tracks from 1
                    viewModelTrackIndexText = java.lang.String.valueOf(viewModelTrackGetValue.getIndex() + 1);
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying();
                }
                updateLiveDataRegistration(1, viewModelIsPlaying);
                // Example: isPlaying true shows the pause icon; false, null or no view model shows
                // the play icon.
                playButtonImage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null)
                        ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.isExpanded();
                }
                updateLiveDataRegistration(2, viewModelIsExpanded);
                boolean expanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpanded != null ? viewModelIsExpanded.getValue() : null);
                // The full player shows while expanded; the bar's own controls only while not.
                expandedVisibility = expanded ? View.VISIBLE : View.GONE;
                collapsedVisibility = expanded ? View.GONE : View.VISIBLE;
                // When expanded, the bar button shows the down arrow; when collapsed, the up
                // arrow.
                barButtonImage = expanded ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float;
            }
            // Position and duration share one group: a change to either recomputes both, since the
            // remaining time needs both values.
            if ((dirtyFlags & 0x78L) != 0) {
                if (viewModel != null) {
                    // read viewModel.position and viewModel.duration
                    viewModelPosition = viewModel.getPosition();
                    viewModelDuration = viewModel.getDuration();
                }
                updateLiveDataRegistration(3, viewModelPosition);
                updateLiveDataRegistration(4, viewModelDuration);
                // A missing LiveData or a null value unboxes to 0, so with no view model both seek
                // bars get max 0 and progress 0.
                viewModelPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPosition != null ? viewModelPosition.getValue() : null);
                viewModelDurationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDuration != null ? viewModelDuration.getValue() : null);
            }
        }
        // This group runs only for 0x60, so the album texts and images are not rewritten when only
        // a LiveData changes.
        if ((dirtyFlags & 0x60L) != 0) {
            java.lang.String albumImageUrl = viewModelAlbum != null ? viewModelAlbum.getImageUrl() : null;
            this.albumTitleText.setText(viewModelAlbum != null ? viewModelAlbum.getTitle() : null);
            this.albumArtistNameText.setText(viewModelAlbum != null ? viewModelAlbum.getArtist() : null);
            // The same url feeds the plain image and the blurred background, keeping the two in
            // step.
            YLBindingAdapterKt.loadImage(this.albumImage, albumImageUrl);
            YLBindingAdapterKt.loadImageWithDisplaySizeBlur(this.albumImageBlur, albumImageUrl);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            YLBindingAdapterKt.loadImage(this.musicImage, viewModelTrackImageUrl);
            this.musicTitleText.setText(viewModelTrackTitle);
            this.musicArtistNameText.setText(viewModelTrackArtist);
            YLBindingAdapterKt.loadImage(this.playerBarMusicImage, viewModelTrackImageUrl);
            // TextViewBindingAdapter.setText leaves the text untouched when the new value equals
            // the current one, which avoids needless relayout.
            TextViewBindingAdapter.setText(this.playerBarMusicTitleIndex, viewModelTrackIndexText);
            TextViewBindingAdapter.setText(this.playerBarMusicTitleText, viewModelTrackTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The full player and the bar always show the same play or pause icon.
            this.playerPlayButton.setImageResource(playButtonImage);
            this.playerBarPlayButton.setImageResource(playButtonImage);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.playerBackground.setVisibility(expandedVisibility);
            this.albumImageContainer.setVisibility(expandedVisibility);
            this.albumTitleText.setVisibility(expandedVisibility);
            this.albumArtistNameText.setVisibility(expandedVisibility);
            this.musicListBackground.setVisibility(expandedVisibility);
            this.playerContainer.setVisibility(expandedVisibility);
            // The bar's controls take the opposite visibility of the full player, so only one set
            // shows at a time.
            this.playerBarControlContainer.setVisibility(collapsedVisibility);
            this.playerBarButtonImage.setImageResource(barButtonImage);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Milliseconds; the seek bars clamp the progress to their max.
            int max = (int) viewModelDurationGetValue;
            int progress = (int) viewModelPositionGetValue;
            // Max is set before progress so the new progress is clamped against the new max: with
            // an old max of 1000, setting progress 5000 first would cut it to 1000.
            this.playerSeekBar.setMax(max);
            this.playerSeekBar.setProgress(progress);
            this.playerBarSeekBar.setMax(max);
            this.playerBarSeekBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.playerPlayTimeText, YLMusicChildViewModel.timeText(viewModelPositionGetValue));
            // Remaining time is clamped at 0: duration 180000 and position 60000 give
            // timeText(120000) after "-", while a position past the duration gives timeText(0).
            TextViewBindingAdapter.setText(this.playerRemainTimeText, "-" + YLMusicChildViewModel.timeText(Math.max(0, viewModelDurationGetValue - viewModelPositionGetValue)));
        }
        // The listeners read mViewModel at click time, so they are set on full rebinds only.
        if ((dirtyFlags & 0x40L) != 0) {
            // Each callback is shared by the full player's button and the bar's button, so both
            // route to the same case below.
            this.playerPlayButton.setOnClickListener(mCallback1);
            this.playerBarPlayButton.setOnClickListener(mCallback1);
            this.playerPrevButton.setOnClickListener(mCallback2);
            this.playerBarPrevButton.setOnClickListener(mCallback2);
            this.playerSkipButton.setOnClickListener(mCallback3);
            this.playerBarSkipButton.setOnClickListener(mCallback3);
            this.playerBarTapContainer.setOnClickListener(mCallback4);
            this.playerBarButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens, so a view model set after the listeners were
        // attached still receives the clicks.
        YLMusicChildViewModel viewModel = mViewModel;
        // Clicks are ignored while no view model is set.
        if (viewModel != null) {
            // Source ids match those given to the callbacks in the constructor; any other id does
            // nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.onClickPlay();
                    break;
                }
                case 2: {
                    viewModel.onClickPrev();
                    break;
                }
                case 3: {
                    viewModel.onClickNext();
                    break;
                }
                case 4: {
                    viewModel.onClickBar();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.track
        flag 1 (0x2L): viewModel.isPlaying
        flag 2 (0x3L): viewModel.isExpanded
        flag 3 (0x4L): viewModel.position
        flag 4 (0x5L): viewModel.duration
        flag 5 (0x6L): viewModel
        flag 6 (0x7L): null
    flag mapping end*/
}
