// Stand-in for androidx.sqlite:sqlite (SupportSQLiteDatabase), an AAR-only library that Maven
// Central serves no jar of. Only the member that the project calls is here.
package androidx.sqlite.db;

/** A database that a Room migration runs its statements on. */
public interface SupportSQLiteDatabase {
  void execSQL(String sql);
}
