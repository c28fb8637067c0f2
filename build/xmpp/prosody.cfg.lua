-- The chat's XMPP server for tests and local runs: Debian's prosody, domain "localhost" on
-- 127.0.0.1:5222, TLS required, rooms on conference.localhost, the blocking command (XEP-0191).
-- Paths are relative to the project's root (the tests start it from there), certificate paths to
-- this file's folder; build/xmpp/cert.sh makes the certificate and the trust store the test JVM
-- uses.
run_as_root = true
pidfile = "prosody.pid" -- in data_path
data_path = "target/xmpp/data"
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
s2s_ports = {}
http_ports = {}
https_ports = {}
c2s_require_encryption = true
authentication = "internal_plain"
log = { info = "target/xmpp/prosody.log" }
modules_enabled = { "roster", "saslauth", "tls", "disco", "ping", "blocklist", "posix", "register" }
-- the backend replacement makes a new member's account by in-band registration
allow_registration = true
modules_disabled = { "s2s" }
-- certificate paths are relative to this file
certificates = "../../target/xmpp"
ssl = { key = "../../target/xmpp/localhost.key", certificate = "../../target/xmpp/localhost.crt" }
VirtualHost "localhost"
Component "conference.localhost" "muc"
