-- Makes src/main/assets/bledoor.sqlite, the database that main_2 copies on its first start
-- (main_2.java:521-524):  rm -f src/main/assets/bledoor.sqlite && sqlite3 src/main/assets/bledoor.sqlite < src/main/sql/bledoor.sql
-- It holds only the tables and columns that the code reads and writes but does not create.
-- main_2._activity_create adds the rest on the first start: BD_CONFIG.bdc_SendLocation,
-- BD_CONFIG.bdc_isLogin and BD_DEVICE.bdd_Status (ALTER TABLE), BD_LAN and BD_DIAGNOSTICS
-- (CREATE TABLE IF NOT EXISTS), BD_PAIRCODE with its rows (_insertpaircodes).

-- The account kept by "Remember me" (main_2.java:2123/2129, manageaccount.java:1143); every read
-- takes row 0. No row: the code inserts one when it first needs it (it counts the rows first), and
-- with no row the login screen starts empty and "send location" defaults to on (main_2.java:2600).
CREATE TABLE BD_CONFIG (
    bdc_Username TEXT NULL,
    bdc_Password TEXT NULL,
    bdc_Email TEXT NULL,
    bdc_Admin INTEGER NULL,
    bdc_UserId INTEGER NULL,
    bdc_RememberMe INTEGER NULL
);

-- Devices by serial number; the 'Generic' row (with the menus' XML) is inserted after the first
-- login (main_2.java:1895), and the offline paths update rows by serial (starter.java:3584/3624,
-- finddevice.java:277, finddevice.5.java:749/797).
CREATE TABLE BD_DEVICE (
    bdd_PIN TEXT NULL,
    bdd_SerialNumber TEXT NULL,
    bdd_PairCode TEXT NULL,
    bdd_PCB TEXT NULL,
    bdd_MT TEXT NULL,
    bdd_MenuXML TEXT NULL,
    bdd_MacAddress TEXT NULL
);
