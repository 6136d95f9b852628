/*
 * Plain bean holding a user's name and phone number; the tests write it to and read it back from
 * the database under each user's id, field by field.
 */
package apps.startup.shopkeeperapp.model;

/**
 * A customer as stored under users/<uid>.
 */
public class User {
    private String name;
    private String phoneno;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }
}
