// Called by PrivacyActivity once a policy page has loaded.
function setCompany(name) { document.getElementById('company').textContent = name; }
function textModify(appName) { document.getElementById('app').textContent = appName; }
