/*
 * Runnable that stores an androidx.profileinstaller.b instance, a result code and an arbitrary
 * object, and when run passes the code and object to installer.b.b.
 */
package unnamed;

public final class ProfileInstallerTask implements Runnable {
   public final androidx.profileinstaller.b installer;
   public final int resultCode;
   public final Object packageInfo;

   public ProfileInstallerTask(androidx.profileinstaller.b installer, int resultCode, Object packageInfo) {
      this.installer = installer;
      this.resultCode = resultCode;
      this.packageInfo = packageInfo;
   }

   @Override
   public final void run() {
      this.installer.b.b(this.resultCode, this.packageInfo);
   }
}
