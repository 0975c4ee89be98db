// Stand-in for androidx.recyclerview's DiffUtil (an AAR): only the members the project calls.
// It finds the longest common subsequence of the two lists under Callback.areItemsTheSame and
// reports the removed, inserted and changed rows; with detectMoves, a removed row that reappears
// as an inserted one is reported as a move.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
    private DiffUtil() {
    }

    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    public static DiffResult calculateDiff(Callback cb, boolean detectMoves) {
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                lcs[i][j] = cb.areItemsTheSame(i, j) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        // Walk the table into an edit script: each step keeps, removes or inserts one row.
        List<int[]> steps = new ArrayList<>(); // {kind, oldPos, newPos}: 0 keep, 1 remove, 2 insert
        int i = 0;
        int j = 0;
        while (i < n || j < m) {
            if (i < n && j < m && cb.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                steps.add(new int[]{0, i++, j++});
            } else if (j < m && (i == n || lcs[i][j + 1] >= lcs[i + 1][j])) {
                steps.add(new int[]{2, i, j++});
            } else {
                steps.add(new int[]{1, i++, j});
            }
        }
        List<int[]> moves = new ArrayList<>(); // {oldPos, newPos}
        if (detectMoves) {
            for (int[] removed : steps) {
                if (removed[0] != 1) continue;
                for (int[] inserted : steps) {
                    if (inserted[0] == 2 && cb.areItemsTheSame(removed[1], inserted[2])) {
                        moves.add(new int[]{removed[1], inserted[2]});
                        removed[0] = 3;
                        inserted[0] = 3;
                        break;
                    }
                }
            }
        }
        return new DiffResult(cb, steps, moves);
    }

    public static class DiffResult {
        private final Callback cb;
        private final List<int[]> steps;
        private final List<int[]> moves;

        DiffResult(Callback cb, List<int[]> steps, List<int[]> moves) {
            this.cb = cb;
            this.steps = steps;
            this.moves = moves;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter<?> adapter) {
            // The current list position of each old row, kept in step with every reported update.
            List<Integer> rows = new ArrayList<>();
            for (int k = 0; k < cb.getOldListSize(); k++) rows.add(k);
            for (int[] step : steps) {
                if (step[0] == 1) {
                    int at = rows.indexOf(step[1]);
                    rows.remove(at);
                    adapter.notifyItemRangeRemoved(at, 1);
                }
            }
            for (int[] move : moves) {
                int from = rows.indexOf(move[0]);
                rows.remove(from);
                int to = Math.min(move[1], rows.size());
                rows.add(to, move[0]);
                adapter.notifyItemMoved(from, to);
            }
            for (int[] step : steps) {
                if (step[0] == 2) {
                    rows.add(step[2], -1);
                    adapter.notifyItemRangeInserted(step[2], 1);
                }
            }
            for (int[] step : steps) {
                if (step[0] == 0 && !cb.areContentsTheSame(step[1], step[2])) {
                    adapter.notifyItemRangeChanged(step[2], 1);
                }
            }
        }
    }
}
