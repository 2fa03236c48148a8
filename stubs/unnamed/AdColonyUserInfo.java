// Stand-in for AdColony's user info (no ad server here): it holds nothing.
package unnamed;

public class AdColonyUserInfo {

    public AdColonyUserInfo setUserAge(int age) {
        return this;
    }

    public AdColonyUserInfo setUserEducation(String education) {
        return this;
    }

    public AdColonyUserInfo setUserGender(String gender) {
        return this;
    }
}
