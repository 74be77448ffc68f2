#!/usr/bin/env python3
"""Flattens the dependency graphs of the libraries in tools/deps.txt into pom.xml entries.

AndroidX/Google POMs can't be used as Maven reads them (AAR types missing, hard version ranges,
Kotlin Multiplatform roots with empty jars), so each top-level library of deps.txt is resolved
here the way Gradle does it: Gradle module metadata first (following `available-at` to the
-android / -jvm artifact), the POM otherwise; the highest version of each artifact wins. The
output is one <dependency> per artifact, with its real type and a wildcard exclusion, written
between the markers in pom.xml.  Usage: python3 tools/androiddeps.py  (needs mvn on PATH).
"""
import concurrent.futures, json, os, re, subprocess, sys, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser('~/.m2/repository')
FORCED = {'org.jetbrains.kotlin:kotlin-stdlib': '2.2.21'}
DROPPED = {'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-stdlib-jdk7',
           'org.jetbrains.kotlin:kotlin-stdlib-jdk8', 'org.jetbrains.kotlin:kotlin-android-extensions-runtime'}
NS = '{http://maven.apache.org/POM/4.0.0}'


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'],
                       capture_output=True)
    return p if os.path.exists(p) else None


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]


def clean(v):
    v = v.strip()
    if v[:1] in '[(':
        parts = [x for x in v.strip('[]()').split(',') if x.strip()]
        v = parts[-1] if v.endswith(']') or len(parts) == 1 else parts[0]
    return v.strip()


def pom_info(g, a, v):
    """(packaging, deps) from the POM, with parent properties and dependencyManagement."""
    props, managed, chain = {}, {}, []
    cg, ca, cv = g, a, v
    while cg:
        p = fetch(cg, ca, cv, 'pom')
        if not p:
            break
        root = ET.parse(p).getroot()
        chain.append(root)
        par = root.find(NS + 'parent')
        cg, ca, cv = (par.findtext(NS + 'groupId'), par.findtext(NS + 'artifactId'), par.findtext(NS + 'version')) if par is not None else (None, None, None)
    for root in reversed(chain):
        pr = root.find(NS + 'properties')
        if pr is not None:
            for e in pr:
                props[e.tag.replace(NS, '')] = (e.text or '').strip()
    props.update({'project.version': v, 'version': v, 'project.groupId': g})

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
        return s
    for root in reversed(chain):
        for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
            managed[(sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId')))] = sub(d.findtext(NS + 'version') or '')
    if not chain:
        return None
    root = chain[0]
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        if (d.findtext(NS + 'scope') or 'compile') not in ('compile', 'runtime') or d.findtext(NS + 'optional') == 'true':
            continue
        dg, da = sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId'))
        dv = sub(d.findtext(NS + 'version') or managed.get((dg, da), ''))
        if dv:
            deps.append((dg, da, clean(dv)))
    return sub(root.findtext(NS + 'packaging') or 'jar'), deps


def module_info(g, a, v):
    """(coordinate it is available at or None, type, deps) from Gradle module metadata."""
    p = fetch(g, a, v, 'module')
    if not p:
        return None
    data = json.load(open(p))
    best = None
    for var in data.get('variants', []):
        at = var.get('attributes', {})
        if at.get('org.gradle.category', 'library') != 'library' or at.get('org.gradle.usage') not in ('java-runtime', 'java-api'):
            continue
        plat = at.get('org.jetbrains.kotlin.platform.type')
        rank = {'androidJvm': 0, None: 1, 'jvm': 2}.get(plat, 9) * 2 + (at['org.gradle.usage'] != 'java-runtime')
        if rank < 18 and (best is None or rank < best[0]):
            best = (rank, var)
    if best is None:
        return None
    var = best[1]
    if 'available-at' in var:
        t = var['available-at']
        return (t['group'], t['module'], t['version']), None, []
    files = var.get('files', [])
    typ = 'aar' if files and files[0]['url'].endswith('.aar') else ('jar' if files else 'pom')
    deps = []
    for d in var.get('dependencies', []):
        ver = d.get('version', {})
        dv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
        if dv:
            deps.append((d['group'], d['module'], clean(dv)))
    return None, typ, deps


def resolve(g, a, v):
    m = module_info(g, a, v)
    if m and m[0]:
        return ('redirect', m[0])
    if m:
        return ('ok', m[1], m[2])
    p = pom_info(g, a, v)
    if p is None:
        return ('missing',)
    return ('ok', p[0] if p[0] in ('aar', 'pom') else 'jar', p[1])


def main():
    wanted, nodeps = {}, set()   # ga -> (version, scope); artifacts whose own dependencies are left out
    for line in open(os.path.join(ROOT, 'tools', 'deps.txt')):
        line = line.split('#')[0].split()
        if not line:
            continue
        g, a, v = line[0].split(':')[:3]
        wanted[f'{g}:{a}'] = (v, 'test' if 'test' in line[1:] else 'compile')
        if 'pin' in line[1:]:
            FORCED[f'{g}:{a}'] = v
        if 'nodeps' in line[1:]:
            nodeps.add(f'{g}:{a}')
    best, scope, types, seen = {}, {}, {}, set()
    todo = [(k, val[0], val[1]) for k, val in wanted.items()]
    with concurrent.futures.ThreadPoolExecutor(8) as pool:
        while todo:
            batch = []
            for ga, v, sc in todo:
                if ga in DROPPED:
                    continue
                v = FORCED.get(ga, v)
                if ga in best and vkey(best[ga]) >= vkey(v) and not (sc == 'compile' and scope.get(ga) == 'test'):
                    continue
                if ga not in best or vkey(v) > vkey(best[ga]):
                    best[ga] = v
                if scope.get(ga) != 'compile':
                    scope[ga] = sc
                if (ga, best[ga], scope[ga]) not in seen:
                    seen.add((ga, best[ga], scope[ga]))
                    batch.append((ga, best[ga], scope[ga]))
            todo = []
            results = pool.map(lambda t: (t, resolve(*t[0].split(':'), t[1])), batch)
            for (ga, v, sc), r in results:
                if r[0] == 'missing':
                    print(f'not served: {ga}:{v}', file=sys.stderr)
                    types[(ga, v)] = None
                elif r[0] == 'redirect':
                    types[(ga, v)] = 'redirect'
                    rg, ra, rv = r[1]
                    if ga in nodeps:
                        nodeps.add(f'{rg}:{ra}')
                    todo.append((f'{rg}:{ra}', rv, sc))
                else:
                    types[(ga, v)] = r[1]
                    if ga not in nodeps:
                        todo.extend((f'{dg}:{da}', dv, sc) for dg, da, dv in r[2])
    out = []
    for ga in sorted(best):
        t = types.get((ga, best[ga]))
        if t in (None, 'redirect', 'pom'):
            continue
        g, a = ga.split(':')
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{best[ga]}</version>'
                   + (f'<type>{t}</type>' if t != 'jar' else '')
                   + (f'<scope>{scope[ga]}</scope>' if scope[ga] != 'compile' else '')
                   + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = os.path.join(ROOT, 'pom.xml')
    text = open(pom).read()
    start, end = '<!-- generated by tools/androiddeps.py: start -->', '<!-- generated by tools/androiddeps.py: end -->'
    i, j = text.index(start) + len(start), text.index(end)
    open(pom, 'w').write(text[:i] + '\n' + '\n'.join(out) + '\n    ' + text[j:])
    print(f'{len(out)} dependencies written')


main()
