package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * Should the fast scroller be enabled?
         */
        public static int fastScrollEnabled = 2130903575;
        /**
         * Drawable for the fast scroller's handle when drawn over a horizontal list.
         */
        public static int fastScrollHorizontalThumbDrawable = 2130903576;
        /**
         * Drawable for the fast scroller's track when drawn over a horizontal list.
         */
        public static int fastScrollHorizontalTrackDrawable = 2130903577;
        /**
         * Drawable for the fast scroller's handle when drawn over a vertical list.
         */
        public static int fastScrollVerticalThumbDrawable = 2130903578;
        /**
         * Drawable for the fast scroller's track when drawn over a vertical list.
         */
        public static int fastScrollVerticalTrackDrawable = 2130903579;
        /**
         * The layout manager to use when adding RecyclerView to a Layout.
         */
        public static int layoutManager = 2130903765;
        /**
         * When true, layouts from bottom to top.
         */
        public static int reverseLayout = 2130904103;
        /**
         * The span count to use when in a grid or staggered grid LayoutManager.
         */
        public static int spanCount = 2130904181;
        /**
         * When true, items are laid out from bottom to top
         */
        public static int stackFromEnd = 2130904192;
        /**
         * Default RecyclerView style.
         */
        public static int recyclerViewStyle = 2130904097;
        private attr() {
        }
    }

    public static final class dimen {
        /**
         * The default fastscroll thickness.
         */
        public static int fastscroll_default_thickness = 2131099810;
        /**
         * The default fastscroll margin.
         */
        public static int fastscroll_margin = 2131099811;
        /**
         * The default fastscroll minimum length for handle.
         */
        public static int fastscroll_minimum_range = 2131099812;
        /**
         * Maximum amount of scroll per frame when a View is dragged.
         */
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131099827;
        /**
         * Maximum swipe escape velocity for a swiped ViewHolder.
         */
        public static int item_touch_helper_swipe_escape_max_velocity = 2131099828;
        /**
         * Velocity required to consider a swiped ViewHolder as swiped and dismissed.
         */
        public static int item_touch_helper_swipe_escape_velocity = 2131099829;
        private dimen() {
        }
    }

    public static final class id {
        /**
         * Temporary store the previous elevation of the item.
         */
        public static int item_touch_helper_previous_elevation = 2131296582;
        private id() {
        }
    }

    public static final class styleable {
        /**
         * Attributes of RecyclerView.
         */
        public static int[] RecyclerView = { 16842948, 16842987,
                16842993, 2130903575, 2130903576, 2130903577, 2130903578,
                2130903579, 2130903765, 2130904103, 2130904181, 2130904192 };
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#orientation}
         * attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static int RecyclerView_android_orientation = 0;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#clipToPadding}
         * attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static int RecyclerView_android_clipToPadding = 1;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#descendantFocusability}
         * attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static int RecyclerView_android_descendantFocusability = 2;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollEnabled}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr ref androidx.recyclerview.R.styleable#RecyclerView_fastScrollEnabled
         */
        public static int RecyclerView_fastScrollEnabled = 3;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollHorizontalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr ref androidx.recyclerview.R.styleable#RecyclerView_fastScrollHorizontalThumbDrawable
         */
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollHorizontalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr ref androidx.recyclerview.R.styleable#RecyclerView_fastScrollHorizontalTrackDrawable
         */
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollVerticalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr ref androidx.recyclerview.R.styleable#RecyclerView_fastScrollVerticalThumbDrawable
         */
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollVerticalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr ref androidx.recyclerview.R.styleable#RecyclerView_fastScrollVerticalTrackDrawable
         */
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#layoutManager}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr ref androidx.recyclerview.R.styleable#RecyclerView_layoutManager
         */
        public static int RecyclerView_layoutManager = 8;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#reverseLayout}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr ref androidx.recyclerview.R.styleable#RecyclerView_reverseLayout
         */
        public static int RecyclerView_reverseLayout = 9;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#spanCount}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr ref androidx.recyclerview.R.styleable#RecyclerView_spanCount
         */
        public static int RecyclerView_spanCount = 10;
        /**
         * This symbol is the offset where the {@link androidx.recyclerview.R.attr#stackFromEnd}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr ref androidx.recyclerview.R.styleable#RecyclerView_stackFromEnd
         */
        public static int RecyclerView_stackFromEnd = 11;
        private styleable() {
        }
    }
}
